/*
 * Declares the method through which AddPayoutBeneFragment receives its injected members.
 */
package com.fintech.amaratmpay.view.payout;

public interface AddPayoutBeneFragment_GeneratedInjector {
  void injectAddPayoutBeneFragment(AddPayoutBeneFragment addPayoutBeneFragment);
}
