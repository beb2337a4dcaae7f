/*
 * Declares the method the injector uses to fill MobilePayActivity's members.
 */
package com.fintech.amaratmpay.view.recharge.mobile;

public interface MobilePayActivity_GeneratedInjector {
  void injectMobilePayActivity(MobilePayActivity mobilePayActivity);
}
