package com.belvomex.hotlights.di;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.TokenAuthenticator;

import ih.e_2;
import ih.i_2;
import ih.j_2;

public final class NetworkModule_ProvideTokenAuthenticatorFactory implements e_2 {
  private final NetworkModule module;

  private final j_2 sessionProvider;

  private final j_2 middleWareClientProvider;

  private NetworkModule_ProvideTokenAuthenticatorFactory(NetworkModule module,
      j_2 sessionProvider, j_2 middleWareClientProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.middleWareClientProvider = middleWareClientProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Session and client are fetched fresh from their providers each time an authenticator is
    // built; a wrong binding throws ClassCastException here.
    return provideTokenAuthenticator(module, (Session) sessionProvider.get(), (KkApiClient) middleWareClientProvider.get());
  }

  public static NetworkModule_ProvideTokenAuthenticatorFactory create(NetworkModule module,
      j_2 sessionProvider, j_2 middleWareClientProvider) {
    return new NetworkModule_ProvideTokenAuthenticatorFactory(module, sessionProvider, middleWareClientProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(NetworkModule instance, Session session,
      KkApiClient client) {
    return i_2.d(instance.provideTokenAuthenticator(session, client));
  }
}
