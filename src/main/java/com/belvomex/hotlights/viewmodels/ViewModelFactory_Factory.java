/*
 * Builds a ViewModelFactory for Dagger. Each get() passes it the map from ViewModel classes to
 * their providers, read from the stored provider at that moment. The constructor is private, so
 * instances come from create.
 */
package com.belvomex.hotlights.viewmodels;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  // The map values are javax.inject providers, so each view model can be created on demand.
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ViewModelFactory_Factory(Provider creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each get() returns a new ViewModelFactory built on the map the provider returns at that
    // moment.
    return new ViewModelFactory(creatorsProvider.get());
  }

  // Accepts a raw Provider that is assigned to the typed field without a check.
  public static ViewModelFactory_Factory create(Provider creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }
}
