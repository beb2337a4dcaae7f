/*
 * Declares the method the injector uses to fill DthNumberActivity's members.
 */
package com.fintech.amaratmpay.view.recharge.dth;

public interface DthNumberActivity_GeneratedInjector {
  void injectDthNumberActivity(DthNumberActivity dthNumberActivity);
}
