/*
 * Declares the method through which SponsorBankActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.fundrequest;

public interface SponsorBankActivity_GeneratedInjector {
  void injectSponsorBankActivity(SponsorBankActivity sponsorBankActivity);
}
