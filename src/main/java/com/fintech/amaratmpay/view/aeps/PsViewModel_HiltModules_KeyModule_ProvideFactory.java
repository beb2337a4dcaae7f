/*
 * Supplies the PsViewModel key string as a Factory<String>. create() returns one shared instance,
 * built on first use through InstanceHolder. get() and provide() both return KeyModule.provide()
 * after a non-null check.
 */
package com.fintech.amaratmpay.view.aeps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
