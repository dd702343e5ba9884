/*
 * Supplies RateLimitInterceptor instances to a Dagger graph by delegating to a held NetworkModule;
 * get() and the static helper both go through provideRateLimitInterceptor.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.appconfiguration.RateLimitInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRateLimitInterceptorFactory implements Factory {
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

  public static RateLimitInterceptor provideRateLimitInterceptor(NetworkModule instance) {
    // Each call invokes the module method again, with no caching in this class; a null return
    // makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRateLimitInterceptor());
  }
}
