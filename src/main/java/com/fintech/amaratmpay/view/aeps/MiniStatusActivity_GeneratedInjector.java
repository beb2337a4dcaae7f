/*
 * Declares the one method used to member-inject a MiniStatusActivity instance.
 */
package com.fintech.amaratmpay.view.aeps;

public interface MiniStatusActivity_GeneratedInjector {
  void injectMiniStatusActivity(MiniStatusActivity miniStatusActivity);
}
