/*
 * Declares the single method Dagger uses to inject dependencies into MovieFragment.
 */
package com.belvedor.cinemadex.view.fragment;

public interface MovieFragment_GeneratedInjector {
  void injectMovieFragment(MovieFragment movieFragment);
}
