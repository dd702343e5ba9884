/*
 * Supplies a TokenRefreshInterceptor from a NetworkModule, passing the interceptor a Session
 * provider rather than a Session.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.appconfiguration.TokenRefreshInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenRefreshInterceptorFactory implements Factory {
  private final NetworkModule module;

  /**
   * This provider comes from javax.inject, unlike the dagger.internal.Provider used by the other
   * factories here; the raw field is passed to the typed Provider<Session> parameter by unchecked
   * conversion.
   */
  private final Provider sessionProvider;

  private NetworkModule_ProvideTokenRefreshInterceptorFactory(NetworkModule module,
      Provider sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TokenRefreshInterceptor get() {
    // The provider itself is forwarded unresolved, so no Session is obtained while building the
    // interceptor.
    return provideTokenRefreshInterceptor(module, sessionProvider);
  }

  public static NetworkModule_ProvideTokenRefreshInterceptorFactory create(NetworkModule module,
      Provider sessionProvider) {
    return new NetworkModule_ProvideTokenRefreshInterceptorFactory(module, sessionProvider);
  }

  public static TokenRefreshInterceptor provideTokenRefreshInterceptor(NetworkModule instance,
      Provider<Session> sessionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRefreshInterceptor(sessionProvider));
  }
}
