/*
 * Produces ProductDetailsViewModel instances from a Session and Preferences, both drawn lazily
 * from their Providers at each get() call.
 */
package com.belvomex.hotlights.ordering.viewmodels;

import com.belvomex.hotlights.Preferences;
import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public ProductDetailsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Preferences> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Lookup order is Session then Preferences; if sessionProvider throws, preferencesProvider is
    // never consulted.
    return newInstance(sessionProvider.get(), preferencesProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Preferences> preferencesProvider) {
    return new ProductDetailsViewModel_Factory(sessionProvider, preferencesProvider);
  }

  /**
   * Direct path for callers that already hold both values; no Provider is touched and a new view
   * model is built each time.
   */
  public static ProductDetailsViewModel newInstance(Session session, Preferences preferences) {
    return new ProductDetailsViewModel(session, preferences);
  }
}
