/*
 * Declares the method the injector uses to fill QroWalletActivity's members.
 */
package com.fintech.amaratmpay.view.qr;

public interface QroWalletActivity_GeneratedInjector {
  void injectQroWalletActivity(QroWalletActivity qroWalletActivity);
}
