/*
 * Supplies ForgotPasswordViewModel objects built from a KkApiClient, a Session and a Context. The
 * providers handed to create() are held in final fields. Each get() call resolves them afresh and
 * passes the results to newInstance(), so every call yields a distinct view model.
 */
package com.belvomex.hotlights.auth.viewmodels;

import android.content.Context;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<KkApiClient> kkApiClientProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  private ForgotPasswordViewModel_Factory(Provider<KkApiClient> kkApiClientProvider,
      Provider<Session> sessionProvider, Provider<Context> contextProvider) {
    this.kkApiClientProvider = kkApiClientProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Resolution order is client, then session, then context, the same order as the constructor's
    // parameters.
    return newInstance(kkApiClientProvider.get(), sessionProvider.get(), contextProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<KkApiClient> kkApiClientProvider,
      Provider<Session> sessionProvider, Provider<Context> contextProvider) {
    return new ForgotPasswordViewModel_Factory(kkApiClientProvider, sessionProvider, contextProvider);
  }

  // Usable without providers when all three values are already at hand.
  public static ForgotPasswordViewModel newInstance(KkApiClient kkApiClient, Session session,
      Context context) {
    return new ForgotPasswordViewModel(kkApiClient, session, context);
  }
}
