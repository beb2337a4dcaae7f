/*
 * Declares the one method used to member-inject a BbpsPayActivity instance.
 */
package com.fintech.amaratmpay.view.bbps;

public interface BbpsPayActivity_GeneratedInjector {
  void injectBbpsPayActivity(BbpsPayActivity bbpsPayActivity);
}
