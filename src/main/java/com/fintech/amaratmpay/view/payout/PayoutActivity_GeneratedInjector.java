/*
 * Declares the method through which PayoutActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.payout;

public interface PayoutActivity_GeneratedInjector {
  void injectPayoutActivity(PayoutActivity payoutActivity);
}
