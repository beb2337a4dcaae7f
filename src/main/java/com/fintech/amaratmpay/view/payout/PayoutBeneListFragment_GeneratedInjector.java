/*
 * Declares the method through which PayoutBeneListFragment receives its injected members.
 */
package com.fintech.amaratmpay.view.payout;

public interface PayoutBeneListFragment_GeneratedInjector {
  void injectPayoutBeneListFragment(PayoutBeneListFragment payoutBeneListFragment);
}
