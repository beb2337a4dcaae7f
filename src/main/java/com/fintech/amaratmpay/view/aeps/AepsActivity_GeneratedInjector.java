/*
 * Declares the one method used to member-inject an AepsActivity instance.
 */
package com.fintech.amaratmpay.view.aeps;

public interface AepsActivity_GeneratedInjector {
  void injectAepsActivity(AepsActivity aepsActivity);
}
