/*
 * Builds an AepsAdapter around a ClickListener taken from its Provider on every get call, so each
 * adapter gets whatever listener the provider hands out at that moment.
 */
package com.fintech.amaratmpay.view.report.aeps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AepsAdapter_Factory implements Factory<AepsAdapter> {
  private final Provider<ClickListener> clickListenerProvider;

  public AepsAdapter_Factory(Provider<ClickListener> clickListenerProvider) {
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public AepsAdapter get() {
    return newInstance(clickListenerProvider.get());
  }

  public static AepsAdapter_Factory create(Provider<ClickListener> clickListenerProvider) {
    return new AepsAdapter_Factory(clickListenerProvider);
  }

  /**
   * Lets callers that already hold a listener build the adapter without a provider.
   */
  public static AepsAdapter newInstance(ClickListener clickListener) {
    return new AepsAdapter(clickListener);
  }
}
