/*
 * Builds a ShopsByLocationViewModel for Dagger. Each get() creates a new instance and reads a
 * Session from the provider at that moment. The constructor is private, so instances come from
 * create.
 */
package com.belvomex.hotlights.viewmodels;

import com.belvomex.hotlights.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopsByLocationViewModel_Factory implements Factory<ShopsByLocationViewModel> {
  private final Provider<Session> sessionProvider;

  private ShopsByLocationViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ShopsByLocationViewModel get() {
    // The Session is fetched on every call; the provider's scoping decides whether view models
    // share one.
    return new ShopsByLocationViewModel(sessionProvider.get());
  }

  // A raw Provider is accepted and stored as Provider<Session> without a check.
  public static ShopsByLocationViewModel_Factory create(Provider sessionProvider) {
    return new ShopsByLocationViewModel_Factory(sessionProvider);
  }
}
