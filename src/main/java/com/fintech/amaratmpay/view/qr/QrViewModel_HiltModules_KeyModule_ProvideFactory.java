/*
 * Wraps KeyModule's key string as a Factory: create returns one shared factory, and each get calls
 * provide, which re-reads the key and fails on a null.
 */
package com.fintech.amaratmpay.view.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final QrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
