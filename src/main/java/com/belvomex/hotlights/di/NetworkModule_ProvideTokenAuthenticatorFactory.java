/*
 * Builds a TokenAuthenticator for a Dagger graph from a NetworkModule plus a Session and a
 * KkApiClient taken from two providers. get() resolves both providers, then hands the values to
 * the static provideTokenAuthenticator, which calls the module and rejects a null result.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideTokenAuthenticatorFactory implements Factory {
  private final NetworkModule module;

  private final Provider sessionProvider;

  private final Provider middleWareClientProvider;

  private NetworkModule_ProvideTokenAuthenticatorFactory(NetworkModule module,
      Provider sessionProvider, Provider middleWareClientProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.middleWareClientProvider = middleWareClientProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Both providers are queried on every call, session first, and their raw results are cast; a
    // binding of another type fails with ClassCastException.
    return provideTokenAuthenticator(module, (Session) sessionProvider.get(), (KkApiClient) middleWareClientProvider.get());
  }

  public static NetworkModule_ProvideTokenAuthenticatorFactory create(NetworkModule module,
      Provider sessionProvider, Provider middleWareClientProvider) {
    return new NetworkModule_ProvideTokenAuthenticatorFactory(module, sessionProvider, middleWareClientProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(NetworkModule instance, Session session,
      KkApiClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenAuthenticator(session, client));
  }
}
