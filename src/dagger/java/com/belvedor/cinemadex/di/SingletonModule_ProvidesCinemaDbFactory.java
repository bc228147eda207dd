/*
 * Supplies the CinemaDb to the dependency graph: each get() takes a Context from cxtProvider and
 * passes it with the module to the static providesCinemaDb, which calls the module method. That
 * static method can also be called directly with a Context already in hand, and create() only
 * wraps the module and provider in a new factory.
 */
package com.belvedor.cinemadex.di;

import android.content.Context;

import com.belvedor.cinemadex.model.db.CinemaDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvidesCinemaDbFactory implements Factory<CinemaDb> {
  private final SingletonModule module;

  private final Provider<Context> cxtProvider;

  public SingletonModule_ProvidesCinemaDbFactory(SingletonModule module,
      Provider<Context> cxtProvider) {
    this.module = module;
    this.cxtProvider = cxtProvider;
  }

  @Override
  public CinemaDb get() {
    // Nothing is cached here, so every call asks the provider for a Context and reaches the module
    // again.
    return providesCinemaDb(module, cxtProvider.get());
  }

  public static SingletonModule_ProvidesCinemaDbFactory create(SingletonModule module,
      Provider<Context> cxtProvider) {
    return new SingletonModule_ProvidesCinemaDbFactory(module, cxtProvider);
  }

  public static CinemaDb providesCinemaDb(SingletonModule instance, Context cxt) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // non-null CinemaDb is the only possible result.
    return Preconditions.checkNotNullFromProvides(instance.providesCinemaDb(cxt));
  }
}
