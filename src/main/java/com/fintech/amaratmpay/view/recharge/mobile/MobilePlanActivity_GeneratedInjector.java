/*
 * Declares the method the injector uses to fill MobilePlanActivity's members.
 */
package com.fintech.amaratmpay.view.recharge.mobile;

public interface MobilePlanActivity_GeneratedInjector {
  void injectMobilePlanActivity(MobilePlanActivity mobilePlanActivity);
}
