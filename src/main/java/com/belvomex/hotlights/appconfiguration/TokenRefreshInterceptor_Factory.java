/*
 * Creates TokenRefreshInterceptor objects that receive a Session provider rather than a resolved
 * Session.
 */
package com.belvomex.hotlights.appconfiguration;

import com.belvomex.hotlights.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenRefreshInterceptor_Factory implements Factory<TokenRefreshInterceptor> {
  private final dagger.internal.Provider<Session> sessionProvider;

  private TokenRefreshInterceptor_Factory(dagger.internal.Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TokenRefreshInterceptor get() {
    // The provider is passed unresolved, so no Session is looked up when the interceptor is built,
    // and resolving it is left to the interceptor. The stored dagger.internal.Provider is accepted
    // here where newInstance() expects a javax.inject.Provider.
    return newInstance(sessionProvider);
  }

  public static TokenRefreshInterceptor_Factory create(
      dagger.internal.Provider<Session> sessionProvider) {
    return new TokenRefreshInterceptor_Factory(sessionProvider);
  }

  public static TokenRefreshInterceptor newInstance(Provider<Session> session) {
    return new TokenRefreshInterceptor(session);
  }
}
