/*
 * Supplies the DmrViewModel key string as a Factory<String>. create() returns one shared instance,
 * built on first use through InstanceHolder. get() and provide() both return KeyModule.provide()
 * after a non-null check.
 */
package com.fintech.amaratmpay.view.dmr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DmrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DmrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(DmrViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DmrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DmrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
