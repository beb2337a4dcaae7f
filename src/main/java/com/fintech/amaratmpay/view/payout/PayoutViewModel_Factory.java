/*
 * Creates PayoutViewModel objects for Dagger. get() fetches a PayoutRepository from the stored
 * provider on every call and hands it to newInstance, so each call builds a separate view model.
 * The repository's scope depends on how the provider is bound.
 */
package com.fintech.amaratmpay.view.payout;

import com.fintech.amaratmpay.repository.PayoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutViewModel_Factory implements Factory<PayoutViewModel> {
  private final Provider<PayoutRepository> repositoryProvider;

  public PayoutViewModel_Factory(Provider<PayoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayoutViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PayoutViewModel_Factory create(Provider<PayoutRepository> repositoryProvider) {
    return new PayoutViewModel_Factory(repositoryProvider);
  }

  public static PayoutViewModel newInstance(PayoutRepository repository) {
    return new PayoutViewModel(repository);
  }
}
