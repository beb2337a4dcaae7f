/*
 * Declares the one method used to member-inject an AuthActivity instance.
 */
package com.fintech.amaratmpay.view.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
