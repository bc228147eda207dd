/*
 * Registers MovieViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a string-keyed map of ViewModel bindings, and KeyModule adds the same key string to a set
 * of keys.
 */
package com.belvedor.cinemadex.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieViewModel_HiltModules {
  private MovieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule returns, so one key links both collections.
     */
    @Binds
    @IntoMap
    @StringKey("com.belvedor.cinemadex.viewmodel.MovieViewModel")
    public abstract ViewModel binds(MovieViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belvedor.cinemadex.viewmodel.MovieViewModel";
    }
  }
}
