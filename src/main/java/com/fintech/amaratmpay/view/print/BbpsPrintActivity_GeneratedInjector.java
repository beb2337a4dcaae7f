/*
 * Declares the method through which BbpsPrintActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.print;

public interface BbpsPrintActivity_GeneratedInjector {
  void injectBbpsPrintActivity(BbpsPrintActivity bbpsPrintActivity);
}
