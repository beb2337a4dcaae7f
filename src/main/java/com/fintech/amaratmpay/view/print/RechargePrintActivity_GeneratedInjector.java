/*
 * Declares the method through which RechargePrintActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.print;

public interface RechargePrintActivity_GeneratedInjector {
  void injectRechargePrintActivity(RechargePrintActivity rechargePrintActivity);
}
