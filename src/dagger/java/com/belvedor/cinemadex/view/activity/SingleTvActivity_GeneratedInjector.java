/*
 * Declares the single method Dagger uses to inject dependencies into SingleTvActivity.
 */
package com.belvedor.cinemadex.view.activity;

public interface SingleTvActivity_GeneratedInjector {
  void injectSingleTvActivity(SingleTvActivity singleTvActivity);
}
