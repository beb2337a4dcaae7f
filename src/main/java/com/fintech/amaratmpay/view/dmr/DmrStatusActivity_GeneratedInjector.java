/*
 * Declares the one method used to member-inject a DmrStatusActivity instance.
 */
package com.fintech.amaratmpay.view.dmr;

public interface DmrStatusActivity_GeneratedInjector {
  void injectDmrStatusActivity(DmrStatusActivity dmrStatusActivity);
}
