/*
 * Declares the method through which RequestActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.fundrequest;

public interface RequestActivity_GeneratedInjector {
  void injectRequestActivity(RequestActivity requestActivity);
}
