/*
 * Declares the method the injector uses to fill MobileNumberActivity's members.
 */
package com.fintech.amaratmpay.view.recharge.mobile;

public interface MobileNumberActivity_GeneratedInjector {
  void injectMobileNumberActivity(MobileNumberActivity mobileNumberActivity);
}
