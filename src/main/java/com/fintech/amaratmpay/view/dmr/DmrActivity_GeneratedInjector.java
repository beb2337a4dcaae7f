/*
 * Declares the one method used to member-inject a DmrActivity instance.
 */
package com.fintech.amaratmpay.view.dmr;

public interface DmrActivity_GeneratedInjector {
  void injectDmrActivity(DmrActivity dmrActivity);
}
