/*
 * Dagger's factory for the storefront client. get delegates to the static provideStorefrontClient,
 * which calls NetworkModule.provideStorefrontClient on the held module. checkNotNullFromProvides
 * throws a NullPointerException if that method returns null. Nothing is cached, so each get builds
 * a new client.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.api.APIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStorefrontClientFactory implements Factory<APIClient> {
  private final NetworkModule module;

  private NetworkModule_ProvideStorefrontClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public APIClient get() {
    return provideStorefrontClient(module);
  }

  public static NetworkModule_ProvideStorefrontClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStorefrontClientFactory(module);
  }

  public static APIClient provideStorefrontClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorefrontClient());
  }
}
