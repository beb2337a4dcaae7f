/*
 * Declares the method the injector uses to fill DthPlanActivity's members.
 */
package com.fintech.amaratmpay.view.recharge.dth;

public interface DthPlanActivity_GeneratedInjector {
  void injectDthPlanActivity(DthPlanActivity dthPlanActivity);
}
