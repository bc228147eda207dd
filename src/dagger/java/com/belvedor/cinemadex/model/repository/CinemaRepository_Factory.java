/*
 * Builds a CinemaRepository for Dagger from two providers stored at construction, one for
 * ApiService and one for CinemaDb. Each get call resolves both dependencies again and passes them
 * to newInstance, so whether instances are shared depends on the providers' scope.
 */
package com.belvedor.cinemadex.model.repository;

import com.belvedor.cinemadex.model.api.ApiService;
import com.belvedor.cinemadex.model.db.CinemaDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaRepository_Factory implements Factory<CinemaRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CinemaDb> cinemaDbProvider;

  public CinemaRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CinemaDb> cinemaDbProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cinemaDbProvider = cinemaDbProvider;
  }

  @Override
  public CinemaRepository get() {
    // The ApiService provider is asked before the CinemaDb provider, matching the constructor's
    // argument order.
    return newInstance(apiServiceProvider.get(), cinemaDbProvider.get());
  }

  public static CinemaRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CinemaDb> cinemaDbProvider) {
    return new CinemaRepository_Factory(apiServiceProvider, cinemaDbProvider);
  }

  /**
   * Builds the repository directly from given dependencies, with no providers involved.
   */
  public static CinemaRepository newInstance(ApiService apiService, CinemaDb cinemaDb) {
    return new CinemaRepository(apiService, cinemaDb);
  }
}
