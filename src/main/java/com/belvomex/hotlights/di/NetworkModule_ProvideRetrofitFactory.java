package com.belvomex.hotlights.di;

import ih.e_2;
import ih.i_2;
import ih.j_2;

import jj.z_2;

import ym.a0_2;

public final class NetworkModule_ProvideRetrofitFactory implements e_2 {
  private final NetworkModule module;

  private final j_2 okHttpClientProvider;

  private NetworkModule_ProvideRetrofitFactory(NetworkModule module, j_2 okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public a0_2 get() {
    // The client provider is resolved on every call and cast to z_2; a binding of any other type
    // fails here with ClassCastException.
    return provideRetrofit(module, (z_2) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, j_2 okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Static entry point for callers that already have the client at hand.
   */
  public static a0_2 provideRetrofit(NetworkModule instance, z_2 okHttpClient) {
    return i_2.d(instance.provideRetrofit(okHttpClient));
  }
}
