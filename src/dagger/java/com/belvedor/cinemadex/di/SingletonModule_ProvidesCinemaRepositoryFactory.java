/*
 * Builds the CinemaRepository for the dependency graph from an ApiService and a CinemaDb. get()
 * resolves both from their providers and hands them, with the module, to the static
 * providesCinemaRepository. That method calls the module and rejects a null result. create() only
 * wraps the three inputs in a new factory and resolves nothing itself.
 */
package com.belvedor.cinemadex.di;

import com.belvedor.cinemadex.model.api.ApiService;
import com.belvedor.cinemadex.model.db.CinemaDb;
import com.belvedor.cinemadex.model.repository.CinemaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvidesCinemaRepositoryFactory implements Factory<CinemaRepository> {
  private final SingletonModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CinemaDb> cinemaDbProvider;

  public SingletonModule_ProvidesCinemaRepositoryFactory(SingletonModule module,
      Provider<ApiService> apiServiceProvider, Provider<CinemaDb> cinemaDbProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.cinemaDbProvider = cinemaDbProvider;
  }

  @Override
  public CinemaRepository get() {
    // Java evaluates arguments left to right, so apiServiceProvider.get() runs before
    // cinemaDbProvider.get(). Both are resolved again on every call because this class keeps no
    // instance.
    return providesCinemaRepository(module, apiServiceProvider.get(), cinemaDbProvider.get());
  }

  public static SingletonModule_ProvidesCinemaRepositoryFactory create(SingletonModule module,
      Provider<ApiService> apiServiceProvider, Provider<CinemaDb> cinemaDbProvider) {
    return new SingletonModule_ProvidesCinemaRepositoryFactory(module, apiServiceProvider, cinemaDbProvider);
  }

  public static CinemaRepository providesCinemaRepository(SingletonModule instance,
      ApiService apiService, CinemaDb cinemaDb) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCinemaRepository(apiService, cinemaDb));
  }
}
