/*
 * Declares the method through which PayoutDocFragment receives its injected members.
 */
package com.fintech.amaratmpay.view.payout;

public interface PayoutDocFragment_GeneratedInjector {
  void injectPayoutDocFragment(PayoutDocFragment payoutDocFragment);
}
