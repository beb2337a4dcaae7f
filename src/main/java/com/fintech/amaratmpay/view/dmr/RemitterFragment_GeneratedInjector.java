/*
 * Declares the one method used to member-inject a RemitterFragment instance.
 */
package com.fintech.amaratmpay.view.dmr;

public interface RemitterFragment_GeneratedInjector {
  void injectRemitterFragment(RemitterFragment remitterFragment);
}
