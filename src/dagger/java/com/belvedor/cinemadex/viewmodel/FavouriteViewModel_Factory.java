/*
 * Creates FavouriteViewModel instances for Dagger from a stored CinemaRepository provider. Each
 * get call asks that provider for a repository and hands it to newInstance, while create and the
 * public constructor only store the provider.
 */
package com.belvedor.cinemadex.viewmodel;

import com.belvedor.cinemadex.model.repository.CinemaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<CinemaRepository> cinemaRepositoryProvider;

  public FavouriteViewModel_Factory(Provider<CinemaRepository> cinemaRepositoryProvider) {
    this.cinemaRepositoryProvider = cinemaRepositoryProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // A repository is requested on every call, so each view model gets whatever instance the
    // provider's scope yields.
    return newInstance(cinemaRepositoryProvider.get());
  }

  public static FavouriteViewModel_Factory create(
      Provider<CinemaRepository> cinemaRepositoryProvider) {
    return new FavouriteViewModel_Factory(cinemaRepositoryProvider);
  }

  public static FavouriteViewModel newInstance(CinemaRepository cinemaRepository) {
    return new FavouriteViewModel(cinemaRepository);
  }
}
