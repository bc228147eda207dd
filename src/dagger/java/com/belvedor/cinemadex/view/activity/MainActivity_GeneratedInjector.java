/*
 * Declares the single method Dagger uses to inject dependencies into MainActivity.
 */
package com.belvedor.cinemadex.view.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
