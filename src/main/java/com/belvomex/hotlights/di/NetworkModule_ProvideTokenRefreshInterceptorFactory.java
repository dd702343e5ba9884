package com.belvomex.hotlights.di;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.appconfiguration.TokenRefreshInterceptor;

import ih.e_2;
import ih.i_2;
import ih.j_2;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenRefreshInterceptorFactory implements e_2 {
  private final NetworkModule module;

  private final j_2 sessionProvider;

  private NetworkModule_ProvideTokenRefreshInterceptorFactory(NetworkModule module,
      j_2 sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TokenRefreshInterceptor get() {
    // The provider itself is handed on, not a resolved Session, so the Session is looked up
    // whenever the interceptor asks for it rather than once when this factory runs.
    return provideTokenRefreshInterceptor(module, sessionProvider);
  }

  public static NetworkModule_ProvideTokenRefreshInterceptorFactory create(NetworkModule module,
      j_2 sessionProvider) {
    return new NetworkModule_ProvideTokenRefreshInterceptorFactory(module, sessionProvider);
  }

  public static TokenRefreshInterceptor provideTokenRefreshInterceptor(NetworkModule instance,
      Provider<Session> sessionProvider) {
    return i_2.d(instance.provideTokenRefreshInterceptor(sessionProvider));
  }
}
