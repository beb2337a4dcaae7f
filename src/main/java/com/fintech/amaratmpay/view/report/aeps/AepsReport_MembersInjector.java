/*
 * Fills AepsReport's adapter field on an object that already exists: injectMembers pulls an
 * AepsAdapter from the provider and hands it to injectAdapter, which writes the field.
 */
package com.fintech.amaratmpay.view.report.aeps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AepsReport_MembersInjector implements MembersInjector<AepsReport> {
  private final Provider<AepsAdapter> adapterProvider;

  public AepsReport_MembersInjector(Provider<AepsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AepsReport> create(Provider<AepsAdapter> adapterProvider) {
    return new AepsReport_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(AepsReport instance) {
    // Each call takes a new value from the provider, so injecting the same report twice may
    // replace its adapter.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(AepsReport instance, AepsAdapter adapter) {
    // Plain field assignment, so adapter must be visible from this package rather than private.
    instance.adapter = adapter;
  }
}
