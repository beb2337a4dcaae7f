/*
 * Declares the one method used to member-inject an AddBeneficiaryFragment instance.
 */
package com.fintech.amaratmpay.view.dmr;

public interface AddBeneficiaryFragment_GeneratedInjector {
  void injectAddBeneficiaryFragment(AddBeneficiaryFragment addBeneficiaryFragment);
}
