package com.belvomex.hotlights.di;

import com.belvomex.hotlights.appconfiguration.RateLimitInterceptor;
import com.belvomex.hotlights.appconfiguration.TokenAuthenticator;
import com.belvomex.hotlights.appconfiguration.TokenRefreshInterceptor;

import ih.e_2;
import ih.i_2;
import ih.j_2;

import jj.z_2;

/**
 * Provides the OkHttp client from the token authenticator, token refresh, rate limit and logging
 * interceptor providers. It calls the module on every get().
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements e_2 {
  private final NetworkModule module;

  private final j_2 tokenAuthenticatorProvider;

  private final j_2 tokenRefreshInterceptorProvider;

  private final j_2 rateLimitInterceptorProvider;

  private final j_2 loggingInterceptorProvider;

  /**
   * All four providers share type j_2, so passing them in a different order still compiles. The
   * mismatch only shows up as a ClassCastException inside get().
   */
  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      j_2 tokenAuthenticatorProvider,
      j_2 tokenRefreshInterceptorProvider, j_2 rateLimitInterceptorProvider,
      j_2 loggingInterceptorProvider) {
    this.module = module;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.tokenRefreshInterceptorProvider = tokenRefreshInterceptorProvider;
    this.rateLimitInterceptorProvider = rateLimitInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public z_2 get() {
    // Each get() pulls all four dependencies and asks the module for a client. This factory keeps
    // no instance of its own.
    return provideOkHttpClient(module, (TokenAuthenticator) tokenAuthenticatorProvider.get(), (TokenRefreshInterceptor) tokenRefreshInterceptorProvider.get(), (RateLimitInterceptor) rateLimitInterceptorProvider.get(), (wj.a_2) loggingInterceptorProvider.get());
  }

  /**
   * Argument order must match the constructor and get(): authenticator, refresh interceptor, rate
   * limit interceptor, logging interceptor.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      j_2 tokenAuthenticatorProvider,
      j_2 tokenRefreshInterceptorProvider, j_2 rateLimitInterceptorProvider,
      j_2 loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, tokenAuthenticatorProvider, tokenRefreshInterceptorProvider, rateLimitInterceptorProvider, loggingInterceptorProvider);
  }

  public static z_2 provideOkHttpClient(NetworkModule instance,
      TokenAuthenticator tokenAuthenticator, TokenRefreshInterceptor tokenRefreshInterceptor,
      RateLimitInterceptor rateLimitInterceptor, wj.a_2 loggingInterceptor) {
    return i_2.d(instance.provideOkHttpClient(tokenAuthenticator, tokenRefreshInterceptor, rateLimitInterceptor, loggingInterceptor));
  }
}
