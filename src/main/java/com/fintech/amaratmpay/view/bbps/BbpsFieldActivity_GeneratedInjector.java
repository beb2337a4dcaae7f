/*
 * Declares the one method used to member-inject a BbpsFieldActivity instance.
 */
package com.fintech.amaratmpay.view.bbps;

public interface BbpsFieldActivity_GeneratedInjector {
  void injectBbpsFieldActivity(BbpsFieldActivity bbpsFieldActivity);
}
