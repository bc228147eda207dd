/*
 * Declares the single method Dagger uses to inject dependencies into FavTvFragment.
 */
package com.belvedor.cinemadex.view.fragment;

public interface FavTvFragment_GeneratedInjector {
  void injectFavTvFragment(FavTvFragment favTvFragment);
}
