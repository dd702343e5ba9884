/*
 * Supplies FeatureBasedApiClient instances that wrap a KkApiClient. create() keeps the KkApiClient
 * provider, and each get() resolves it and hands it to newInstance(), which calls the constructor.
 */
package com.belvomex.hotlights.appconfiguration;

import com.belvomex.hotlights.api.KkApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureBasedApiClient_Factory implements Factory<FeatureBasedApiClient> {
  private final Provider<KkApiClient> kkApiClientProvider;

  private FeatureBasedApiClient_Factory(Provider<KkApiClient> kkApiClientProvider) {
    this.kkApiClientProvider = kkApiClientProvider;
  }

  @Override
  public FeatureBasedApiClient get() {
    return newInstance(kkApiClientProvider.get());
  }

  public static FeatureBasedApiClient_Factory create(Provider<KkApiClient> kkApiClientProvider) {
    return new FeatureBasedApiClient_Factory(kkApiClientProvider);
  }

  // Constructs directly from an already resolved client, with no provider lookup and no null
  // check.
  public static FeatureBasedApiClient newInstance(KkApiClient kkApiClient) {
    return new FeatureBasedApiClient(kkApiClient);
  }
}
