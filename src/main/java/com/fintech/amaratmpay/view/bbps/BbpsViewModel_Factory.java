/*
 * Builds BbpsViewModel instances for Dagger. Each get() call pulls a BbpsRepository from the
 * stored provider and passes it to newInstance, so every call constructs a fresh view model.
 */
package com.fintech.amaratmpay.view.bbps;

import com.fintech.amaratmpay.repository.BbpsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbpsViewModel_Factory implements Factory<BbpsViewModel> {
  private final Provider<BbpsRepository> repositoryProvider;

  public BbpsViewModel_Factory(Provider<BbpsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BbpsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BbpsViewModel_Factory create(Provider<BbpsRepository> repositoryProvider) {
    return new BbpsViewModel_Factory(repositoryProvider);
  }

  /**
   * This is a static path for callers that already hold a repository and want to skip the
   * provider.
   */
  public static BbpsViewModel newInstance(BbpsRepository repository) {
    return new BbpsViewModel(repository);
  }
}
