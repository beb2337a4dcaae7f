/*
 * Declares the method through which WalletPrintActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.print;

public interface WalletPrintActivity_GeneratedInjector {
  void injectWalletPrintActivity(WalletPrintActivity walletPrintActivity);
}
