/*
 * Declares the method the injector uses to fill QrPayActivity's members.
 */
package com.fintech.amaratmpay.view.qr;

public interface QrPayActivity_GeneratedInjector {
  void injectQrPayActivity(QrPayActivity qrPayActivity);
}
