/*
 * Produces the Olo API service from NetworkModule and a Retrofit instance. get() pulls Retrofit
 * from its provider and passes it to the static provideOloApiService, which asks the module for
 * the service and throws on null. The component caches both Retrofit and this factory, so the
 * service is created once.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.appconfiguration.OloApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOloApiServiceFactory implements Factory {
  private final NetworkModule module;

  private final Provider retrofitProvider;

  private NetworkModule_ProvideOloApiServiceFactory(NetworkModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OloApiService get() {
    // The cast to Retrofit fails at runtime if retrofitProvider was wired to a provider of another
    // type.
    return provideOloApiService(module, (Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideOloApiServiceFactory create(NetworkModule module,
      Provider retrofitProvider) {
    return new NetworkModule_ProvideOloApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes a ready Retrofit, so it can be called without a factory object or provider.
   */
  public static OloApiService provideOloApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOloApiService(retrofit));
  }
}
