/*
 * Builds TokenAuthenticator objects from a Session and a KkApiClient. create() stores both
 * providers. Each get() resolves the Session first and the client second, then passes them to
 * newInstance(), which invokes the constructor, so every get() produces a new authenticator.
 */
package com.belvomex.hotlights.appconfiguration;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Session> sessionProvider;

  // Despite its name, this field holds the KkApiClient provider; its value becomes the
  // constructor's second argument.
  private final Provider<KkApiClient> middleWareClientProvider;

  private TokenAuthenticator_Factory(Provider<Session> sessionProvider,
      Provider<KkApiClient> middleWareClientProvider) {
    this.sessionProvider = sessionProvider;
    this.middleWareClientProvider = middleWareClientProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(sessionProvider.get(), middleWareClientProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<Session> sessionProvider,
      Provider<KkApiClient> middleWareClientProvider) {
    return new TokenAuthenticator_Factory(sessionProvider, middleWareClientProvider);
  }

  public static TokenAuthenticator newInstance(Session session, KkApiClient kkApiClient) {
    return new TokenAuthenticator(session, kkApiClient);
  }
}
