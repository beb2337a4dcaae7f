/*
 * Declares the one method used to member-inject a MerchantRegisterActivity instance.
 */
package com.fintech.amaratmpay.view.aeps;

public interface MerchantRegisterActivity_GeneratedInjector {
  void injectMerchantRegisterActivity(MerchantRegisterActivity merchantRegisterActivity);
}
