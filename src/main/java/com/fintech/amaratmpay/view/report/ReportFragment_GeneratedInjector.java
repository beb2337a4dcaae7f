/*
 * Declares the method the injector uses to fill ReportFragment's members.
 */
package com.fintech.amaratmpay.view.report;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
