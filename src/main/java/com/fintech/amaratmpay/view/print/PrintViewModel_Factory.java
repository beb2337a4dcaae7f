/*
 * Creates PrintViewModel objects for Dagger. Every get() call pulls a PrintRepository from the
 * stored provider and passes it to newInstance, giving a new view model each time. The static
 * create wraps any provider in a new factory.
 */
package com.fintech.amaratmpay.view.print;

import com.fintech.amaratmpay.repository.PrintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintViewModel_Factory implements Factory<PrintViewModel> {
  private final Provider<PrintRepository> repositoryProvider;

  public PrintViewModel_Factory(Provider<PrintRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrintViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrintViewModel_Factory create(Provider<PrintRepository> repositoryProvider) {
    return new PrintViewModel_Factory(repositoryProvider);
  }

  public static PrintViewModel newInstance(PrintRepository repository) {
    return new PrintViewModel(repository);
  }
}
