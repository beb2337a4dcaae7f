/*
 * Builds QrViewModel objects from a QrRepository held behind a Provider, so each get call fetches
 * a repository and passes it straight to the QrViewModel constructor.
 */
package com.fintech.amaratmpay.view.qr;

import com.fintech.amaratmpay.repository.QrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrViewModel_Factory implements Factory<QrViewModel> {
  private final Provider<QrRepository> repositoryProvider;

  public QrViewModel_Factory(Provider<QrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QrViewModel get() {
    // A repository is requested on every call, so whether view models share one depends on how
    // that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static QrViewModel_Factory create(Provider<QrRepository> repositoryProvider) {
    return new QrViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static QrViewModel newInstance(QrRepository repository) {
    return new QrViewModel(repository);
  }
}
