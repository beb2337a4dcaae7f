/*
 * Declares the method through which SummaryFragment receives its injected members.
 */
package com.fintech.amaratmpay.view.fundrequest;

public interface SummaryFragment_GeneratedInjector {
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
