/*
 * Builds FundRequestViewModel objects for Dagger. Each get() call asks the held provider for a
 * FundRequestRepository and passes it to newInstance, so each call yields a new view model and
 * never a cached one. The static create and newInstance let callers build either the factory or a
 * view model directly.
 */
package com.fintech.amaratmpay.view.fundrequest;

import com.fintech.amaratmpay.repository.FundRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundRequestViewModel_Factory implements Factory<FundRequestViewModel> {
  private final Provider<FundRequestRepository> repositoryProvider;

  public FundRequestViewModel_Factory(Provider<FundRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FundRequestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FundRequestViewModel_Factory create(
      Provider<FundRequestRepository> repositoryProvider) {
    return new FundRequestViewModel_Factory(repositoryProvider);
  }

  public static FundRequestViewModel newInstance(FundRequestRepository repository) {
    return new FundRequestViewModel(repository);
  }
}
