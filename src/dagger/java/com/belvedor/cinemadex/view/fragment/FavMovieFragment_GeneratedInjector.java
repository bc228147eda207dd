/*
 * Declares the single method Dagger uses to inject dependencies into FavMovieFragment.
 */
package com.belvedor.cinemadex.view.fragment;

public interface FavMovieFragment_GeneratedInjector {
  void injectFavMovieFragment(FavMovieFragment favMovieFragment);
}
