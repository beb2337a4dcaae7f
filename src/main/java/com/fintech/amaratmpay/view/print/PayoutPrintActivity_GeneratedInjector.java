/*
 * Declares the method through which PayoutPrintActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.print;

public interface PayoutPrintActivity_GeneratedInjector {
  void injectPayoutPrintActivity(PayoutPrintActivity payoutPrintActivity);
}
