/*
 * Builds PsViewModel instances for Dagger. Each get() call pulls a PsRepository from the stored
 * provider and passes it to newInstance, so every call constructs a fresh view model.
 */
package com.fintech.amaratmpay.view.aeps;

import com.fintech.amaratmpay.repository.PsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PsViewModel_Factory implements Factory<PsViewModel> {
  private final Provider<PsRepository> repositoryProvider;

  public PsViewModel_Factory(Provider<PsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PsViewModel_Factory create(Provider<PsRepository> repositoryProvider) {
    return new PsViewModel_Factory(repositoryProvider);
  }

  /**
   * This is a static path for callers that already hold a repository and want to skip the
   * provider.
   */
  public static PsViewModel newInstance(PsRepository repository) {
    return new PsViewModel(repository);
  }
}
