package com.belvomex.hotlights.shops.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient;

import ih.e_2;
import ih.j_2;

public final class ShopListViewModel_Factory implements e_2 {
  private final j_2 clientProvider;

  private final j_2 featureBasedApiClientProvider;

  private final j_2 sessionProvider;

  private ShopListViewModel_Factory(j_2 clientProvider,
      j_2 featureBasedApiClientProvider, j_2 sessionProvider) {
    this.clientProvider = clientProvider;
    this.featureBasedApiClientProvider = featureBasedApiClientProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ShopListViewModel get() {
    // Resolves all three providers on each call; a wrong binding throws ClassCastException here,
    // not at create().
    return newInstance((KkApiClient) clientProvider.get(), (FeatureBasedApiClient) featureBasedApiClientProvider.get(), (Session) sessionProvider.get());
  }

  public static ShopListViewModel_Factory create(j_2 clientProvider,
      j_2 featureBasedApiClientProvider, j_2 sessionProvider) {
    return new ShopListViewModel_Factory(clientProvider, featureBasedApiClientProvider, sessionProvider);
  }

  public static ShopListViewModel newInstance(KkApiClient client,
      FeatureBasedApiClient featureBasedApiClient, Session session) {
    return new ShopListViewModel(client, featureBasedApiClient, session);
  }
}
