/*
 * Declares the method through which HomeFragment receives its injected members.
 */
package com.fintech.amaratmpay.view.main;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
