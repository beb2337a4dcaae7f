/*
 * Declares the one method used to member-inject a BeneficiaryListFragment instance.
 */
package com.fintech.amaratmpay.view.dmr;

public interface BeneficiaryListFragment_GeneratedInjector {
  void injectBeneficiaryListFragment(BeneficiaryListFragment beneficiaryListFragment);
}
