package com.belvomex.hotlights.di;

import com.belvomex.hotlights.appconfiguration.OloApiService;

import ih.e_2;
import ih.i_2;
import ih.j_2;

import ym.a0_2;

/**
 * Provides the OloApiService built from the Retrofit instance. This factory keeps nothing, so each
 * get() asks both the provider and the module again.
 */
public final class NetworkModule_ProvideOloApiServiceFactory implements e_2 {
  private final NetworkModule module;

  private final j_2 retrofitProvider;

  private NetworkModule_ProvideOloApiServiceFactory(NetworkModule module,
      j_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OloApiService get() {
    // The cast to a0_2 fails at runtime if retrofitProvider was wired to a provider of another
    // type.
    return provideOloApiService(module, (a0_2) retrofitProvider.get());
  }

  public static NetworkModule_ProvideOloApiServiceFactory create(NetworkModule module,
      j_2 retrofitProvider) {
    return new NetworkModule_ProvideOloApiServiceFactory(module, retrofitProvider);
  }

  public static OloApiService provideOloApiService(NetworkModule instance, a0_2 retrofit) {
    return i_2.d(instance.provideOloApiService(retrofit));
  }
}
