package com.belvomex.hotlights.di;

import ih.e_2;
import ih.i_2;

/**
 * Provides the logging interceptor from NetworkModule. Nothing is kept between calls, so each
 * get() asks the module again.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements e_2 {
  private final NetworkModule module;

  private NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public wj.a_2 get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * Static entry point used by get(); callers can also use it without creating a factory.
   */
  public static wj.a_2 provideLoggingInterceptor(NetworkModule instance) {
    return i_2.d(instance.provideLoggingInterceptor());
  }
}
