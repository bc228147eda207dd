/*
 * Declares the single method Dagger uses to inject dependencies into SearchFragment.
 */
package com.belvedor.cinemadex.view.fragment;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
