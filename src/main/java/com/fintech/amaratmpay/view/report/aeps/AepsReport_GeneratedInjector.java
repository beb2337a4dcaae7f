/*
 * Declares the method the injector uses to fill AepsReport's members.
 */
package com.fintech.amaratmpay.view.report.aeps;

public interface AepsReport_GeneratedInjector {
  void injectAepsReport(AepsReport aepsReport);
}
