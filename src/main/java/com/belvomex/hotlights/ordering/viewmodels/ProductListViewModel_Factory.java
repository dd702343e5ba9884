/*
 * Builds ProductListViewModel objects from three dependencies, a Session, an APIClient and
 * Preferences. Each is held as a Provider and resolved only when get() runs.
 */
package com.belvomex.hotlights.ordering.viewmodels;

import com.belvomex.hotlights.Preferences;
import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.APIClient;

import javax.inject.Provider;

public final class ProductListViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  private final Provider<APIClient> apiProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the three Providers unchanged; nothing is looked up yet, so construction only assigns
   * fields and cannot fail on a missing dependency.
   */
  public ProductListViewModel_Factory(Provider<Session> sessionProvider,
      Provider<APIClient> apiProvider, Provider<Preferences> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Lookups happen in argument order, session then api then preferences, matching the parameter
    // order newInstance expects.
    return newInstance(sessionProvider.get(), apiProvider.get(), preferencesProvider.get());
  }

  public static ProductListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<APIClient> apiProvider, Provider<Preferences> preferencesProvider) {
    return new ProductListViewModel_Factory(sessionProvider, apiProvider, preferencesProvider);
  }

  public static ProductListViewModel newInstance(Session session, APIClient api,
      Preferences preferences) {
    return new ProductListViewModel(session, api, preferences);
  }
}
