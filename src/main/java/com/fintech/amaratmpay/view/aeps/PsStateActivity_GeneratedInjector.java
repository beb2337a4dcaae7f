/*
 * Declares the one method used to member-inject a PsStateActivity instance.
 */
package com.fintech.amaratmpay.view.aeps;

public interface PsStateActivity_GeneratedInjector {
  void injectPsStateActivity(PsStateActivity psStateActivity);
}
