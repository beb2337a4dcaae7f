/*
 * Declares the one method used to member-inject a PsOnboardActivity instance.
 */
package com.fintech.amaratmpay.view.aeps;

public interface PsOnboardActivity_GeneratedInjector {
  void injectPsOnboardActivity(PsOnboardActivity psOnboardActivity);
}
