/*
 * Creates ShopListViewModel instances from a KkApiClient, a FeatureBasedApiClient and a Session,
 * each held as a separate provider. get() resolves all three, casts them and hands them to
 * newInstance, which calls the constructor in the same order.
 */
package com.belvomex.hotlights.shops.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopListViewModel_Factory implements Factory {
  private final Provider clientProvider;

  private final Provider featureBasedApiClientProvider;

  private final Provider sessionProvider;

  private ShopListViewModel_Factory(Provider clientProvider,
      Provider featureBasedApiClientProvider, Provider sessionProvider) {
    this.clientProvider = clientProvider;
    this.featureBasedApiClientProvider = featureBasedApiClientProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ShopListViewModel get() {
    // Each call queries all three providers left to right and builds a new view model; a
    // mismatched binding throws ClassCastException.
    return newInstance((KkApiClient) clientProvider.get(), (FeatureBasedApiClient) featureBasedApiClientProvider.get(), (Session) sessionProvider.get());
  }

  public static ShopListViewModel_Factory create(Provider clientProvider,
      Provider featureBasedApiClientProvider, Provider sessionProvider) {
    return new ShopListViewModel_Factory(clientProvider, featureBasedApiClientProvider, sessionProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static ShopListViewModel newInstance(KkApiClient client,
      FeatureBasedApiClient featureBasedApiClient, Session session) {
    return new ShopListViewModel(client, featureBasedApiClient, session);
  }
}
