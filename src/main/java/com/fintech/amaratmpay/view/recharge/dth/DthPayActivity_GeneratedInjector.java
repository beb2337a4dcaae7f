/*
 * Declares the method the injector uses to fill DthPayActivity's members.
 */
package com.fintech.amaratmpay.view.recharge.dth;

public interface DthPayActivity_GeneratedInjector {
  void injectDthPayActivity(DthPayActivity dthPayActivity);
}
