/*
 * Supplies the HttpLoggingInterceptor from NetworkModule. get() delegates to the static
 * provideLoggingInterceptor, which calls the module each time and throws NullPointerException if
 * it returns null. The component caches the result through DoubleCheck and passes it to the OkHttp
 * client factory.
 */
package com.belvomex.hotlights.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory {
  private final NetworkModule module;

  private NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public okhttp3.logging.HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static okhttp3.logging.HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
