/*
 * Creates TvViewModel instances for Dagger from a stored CinemaRepository provider. Each get call
 * asks that provider for a repository and passes it to newInstance, while create only wraps the
 * provider in a new factory.
 */
package com.belvedor.cinemadex.viewmodel;

import com.belvedor.cinemadex.model.repository.CinemaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvViewModel_Factory implements Factory<TvViewModel> {
  private final Provider<CinemaRepository> repositoryProvider;

  public TvViewModel_Factory(Provider<CinemaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TvViewModel get() {
    // A repository is requested on every call, so sharing depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TvViewModel_Factory create(Provider<CinemaRepository> repositoryProvider) {
    return new TvViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a given repository, bypassing the provider.
   */
  public static TvViewModel newInstance(CinemaRepository repository) {
    return new TvViewModel(repository);
  }
}
