/*
 * Declares the single method Dagger uses to inject dependencies into SingleMovieActivity.
 */
package com.belvedor.cinemadex.view.activity;

public interface SingleMovieActivity_GeneratedInjector {
  void injectSingleMovieActivity(SingleMovieActivity singleMovieActivity);
}
