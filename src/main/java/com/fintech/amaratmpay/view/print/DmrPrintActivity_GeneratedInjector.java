/*
 * Declares the method through which DmrPrintActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.print;

public interface DmrPrintActivity_GeneratedInjector {
  void injectDmrPrintActivity(DmrPrintActivity dmrPrintActivity);
}
