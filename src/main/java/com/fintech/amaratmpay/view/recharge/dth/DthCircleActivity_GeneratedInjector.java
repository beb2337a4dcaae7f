/*
 * Declares the method the injector uses to fill DthCircleActivity's members.
 */
package com.fintech.amaratmpay.view.recharge.dth;

public interface DthCircleActivity_GeneratedInjector {
  void injectDthCircleActivity(DthCircleActivity dthCircleActivity);
}
