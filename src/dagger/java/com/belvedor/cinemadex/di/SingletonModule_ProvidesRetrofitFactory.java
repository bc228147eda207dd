/*
 * Hands out the module's Retrofit instance. It needs no other dependency, so get() and the static
 * providesRetrofit both just call the module method.
 */
package com.belvedor.cinemadex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final SingletonModule module;

  public SingletonModule_ProvidesRetrofitFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module);
  }

  public static SingletonModule_ProvidesRetrofitFactory create(SingletonModule module) {
    return new SingletonModule_ProvidesRetrofitFactory(module);
  }

  public static Retrofit providesRetrofit(SingletonModule instance) {
    // A null Retrofit from the module is turned into a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
