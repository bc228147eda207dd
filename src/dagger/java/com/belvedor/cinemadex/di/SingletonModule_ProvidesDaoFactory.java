/*
 * Produces the CinemaDao by asking the module to derive it from a CinemaDb that dbProvider
 * supplies. Each get() resolves the database anew and sends it through the static providesDao,
 * which can also be called directly with a database already in hand.
 */
package com.belvedor.cinemadex.di;

import com.belvedor.cinemadex.model.db.CinemaDao;
import com.belvedor.cinemadex.model.db.CinemaDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvidesDaoFactory implements Factory<CinemaDao> {
  private final SingletonModule module;

  private final Provider<CinemaDb> dbProvider;

  public SingletonModule_ProvidesDaoFactory(SingletonModule module, Provider<CinemaDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CinemaDao get() {
    return providesDao(module, dbProvider.get());
  }

  public static SingletonModule_ProvidesDaoFactory create(SingletonModule module,
      Provider<CinemaDb> dbProvider) {
    return new SingletonModule_ProvidesDaoFactory(module, dbProvider);
  }

  public static CinemaDao providesDao(SingletonModule instance, CinemaDb db) {
    // Fails with NullPointerException when the module returns null, so callers never receive a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesDao(db));
  }
}
