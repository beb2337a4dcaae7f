/*
 * Declares the method the injector uses to fill MyQrActivity's members.
 */
package com.fintech.amaratmpay.view.qr;

public interface MyQrActivity_GeneratedInjector {
  void injectMyQrActivity(MyQrActivity myQrActivity);
}
