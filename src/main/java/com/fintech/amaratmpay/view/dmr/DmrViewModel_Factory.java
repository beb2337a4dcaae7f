/*
 * Builds DmrViewModel instances for Dagger. Each get() call pulls a DmrRepository from the stored
 * provider and passes it to newInstance, so every call constructs a fresh view model.
 */
package com.fintech.amaratmpay.view.dmr;

import com.fintech.amaratmpay.repository.DmrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmrViewModel_Factory implements Factory<DmrViewModel> {
  private final Provider<DmrRepository> repositoryProvider;

  public DmrViewModel_Factory(Provider<DmrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DmrViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DmrViewModel_Factory create(Provider<DmrRepository> repositoryProvider) {
    return new DmrViewModel_Factory(repositoryProvider);
  }

  /**
   * This is a static path for callers that already hold a repository and want to skip the
   * provider.
   */
  public static DmrViewModel newInstance(DmrRepository repository) {
    return new DmrViewModel(repository);
  }
}
