/*
 * Declares the method the injector uses to fill ScannerActivity's members.
 */
package com.fintech.amaratmpay.view.qr;

public interface ScannerActivity_GeneratedInjector {
  void injectScannerActivity(ScannerActivity scannerActivity);
}
