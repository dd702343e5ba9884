/*
 * Adapts NetworkModule.provideAPIClient to Dagger's Factory. create stores the module, and get()
 * calls the static provideAPIClient, which asks the module for a KkApiClient and throws
 * NullPointerException on null. The component caches it through DoubleCheck.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.api.KkApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAPIClientFactory implements Factory {
  private final NetworkModule module;

  private NetworkModule_ProvideAPIClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public KkApiClient get() {
    return provideAPIClient(module);
  }

  public static NetworkModule_ProvideAPIClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAPIClientFactory(module);
  }

  public static KkApiClient provideAPIClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAPIClient());
  }
}
