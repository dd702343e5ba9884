/*
 * Builds the OkHttpClient from NetworkModule out of four dependencies held as providers. get()
 * fetches the token authenticator, token refresh interceptor, rate limit interceptor and logging
 * interceptor, casts each, and passes them to the static provideOkHttpClient. That method calls
 * the module and rejects a null result. Holding providers means none of the four is built until
 * the client is first requested.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.appconfiguration.RateLimitInterceptor;
import com.belvomex.hotlights.appconfiguration.TokenAuthenticator;
import com.belvomex.hotlights.appconfiguration.TokenRefreshInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  private final NetworkModule module;

  private final Provider tokenAuthenticatorProvider;

  private final Provider tokenRefreshInterceptorProvider;

  private final Provider rateLimitInterceptorProvider;

  private final Provider loggingInterceptorProvider;

  /**
   * All four providers share type Provider, so passing them in a different order still compiles. The
   * mismatch only shows up as a ClassCastException inside get().
   */
  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider tokenAuthenticatorProvider,
      Provider tokenRefreshInterceptorProvider, Provider rateLimitInterceptorProvider,
      Provider loggingInterceptorProvider) {
    this.module = module;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.tokenRefreshInterceptorProvider = tokenRefreshInterceptorProvider;
    this.rateLimitInterceptorProvider = rateLimitInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider's get() runs here in argument order: authenticator, refresh, rate limit,
    // logging. With the cached providers the component supplies, repeated calls reuse the same
    // four objects.
    return provideOkHttpClient(module, (TokenAuthenticator) tokenAuthenticatorProvider.get(), (TokenRefreshInterceptor) tokenRefreshInterceptorProvider.get(), (RateLimitInterceptor) rateLimitInterceptorProvider.get(), (okhttp3.logging.HttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider tokenAuthenticatorProvider,
      Provider tokenRefreshInterceptorProvider, Provider rateLimitInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, tokenAuthenticatorProvider, tokenRefreshInterceptorProvider, rateLimitInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Static entry point that takes ready instances, so it can be called without a factory object.
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      TokenAuthenticator tokenAuthenticator, TokenRefreshInterceptor tokenRefreshInterceptor,
      RateLimitInterceptor rateLimitInterceptor, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(tokenAuthenticator, tokenRefreshInterceptor, rateLimitInterceptor, loggingInterceptor));
  }
}
