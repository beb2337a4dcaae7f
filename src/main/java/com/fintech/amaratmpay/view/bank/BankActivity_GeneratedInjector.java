/*
 * Declares the one method used to member-inject a BankActivity instance.
 */
package com.fintech.amaratmpay.view.bank;

public interface BankActivity_GeneratedInjector {
  void injectBankActivity(BankActivity bankActivity);
}
