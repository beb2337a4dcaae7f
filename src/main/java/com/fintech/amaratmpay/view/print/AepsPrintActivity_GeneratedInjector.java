/*
 * Declares the method through which AepsPrintActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.print;

public interface AepsPrintActivity_GeneratedInjector {
  void injectAepsPrintActivity(AepsPrintActivity aepsPrintActivity);
}
