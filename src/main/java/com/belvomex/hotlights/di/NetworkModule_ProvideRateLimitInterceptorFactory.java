package com.belvomex.hotlights.di;

import com.belvomex.hotlights.appconfiguration.RateLimitInterceptor;

import ih.e_2;
import ih.i_2;

/**
 * Supplies a RateLimitInterceptor by asking the given module on every get(); this factory caches
 * nothing itself.
 */
public final class NetworkModule_ProvideRateLimitInterceptorFactory implements e_2 {
  private final NetworkModule module;

  private NetworkModule_ProvideRateLimitInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RateLimitInterceptor get() {
    return provideRateLimitInterceptor(module);
  }

  public static NetworkModule_ProvideRateLimitInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRateLimitInterceptorFactory(module);
  }

  /**
   * Static so a caller that already holds the module can get the interceptor without building a
   * factory.
   */
  public static RateLimitInterceptor provideRateLimitInterceptor(NetworkModule instance) {
    return i_2.d(instance.provideRateLimitInterceptor());
  }
}
