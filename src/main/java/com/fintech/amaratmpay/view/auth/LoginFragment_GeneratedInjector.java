/*
 * Declares the one method used to member-inject a LoginFragment instance.
 */
package com.fintech.amaratmpay.view.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
