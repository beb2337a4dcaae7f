/*
 * Declares the method the injector uses to fill DthOperatorActivity's members.
 */
package com.fintech.amaratmpay.view.recharge.dth;

public interface DthOperatorActivity_GeneratedInjector {
  void injectDthOperatorActivity(DthOperatorActivity dthOperatorActivity);
}
