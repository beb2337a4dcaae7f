/*
 * Creates ClickListener objects, which need no dependencies; create returns one shared factory,
 * yet every get still builds a new listener.
 */
package com.fintech.amaratmpay.view.report.aeps;

import dagger.internal.Factory;

public final class ClickListener_Factory implements Factory<ClickListener> {
  @Override
  public ClickListener get() {
    return newInstance();
  }

  public static ClickListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickListener newInstance() {
    return new ClickListener();
  }

  /**
   * The holder class delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ClickListener_Factory INSTANCE = new ClickListener_Factory();
  }
}
