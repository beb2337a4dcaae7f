/*
 * Declares the method through which RequestFragment receives its injected members.
 */
package com.fintech.amaratmpay.view.fundrequest;

public interface RequestFragment_GeneratedInjector {
  void injectRequestFragment(RequestFragment requestFragment);
}
