/*
 * Declares the one method used to member-inject a BbpsOperatorActivity instance.
 */
package com.fintech.amaratmpay.view.bbps;

public interface BbpsOperatorActivity_GeneratedInjector {
  void injectBbpsOperatorActivity(BbpsOperatorActivity bbpsOperatorActivity);
}
