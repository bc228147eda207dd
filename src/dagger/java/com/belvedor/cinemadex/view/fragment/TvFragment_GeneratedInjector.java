/*
 * Declares the single method Dagger uses to inject dependencies into TvFragment.
 */
package com.belvedor.cinemadex.view.fragment;

public interface TvFragment_GeneratedInjector {
  void injectTvFragment(TvFragment tvFragment);
}
