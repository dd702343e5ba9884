/*
 * Builds PaymentMethodDetailsViewModel instances on demand. get asks both stored providers for a
 * Session and an APIClient at call time, then hands them to newInstance, which calls the
 * constructor. create is only a static wrapper around the constructor.
 */
package com.belvomex.hotlights.account.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.APIClient;

import javax.inject.Provider;

public final class PaymentMethodDetailsViewModel_Factory
    implements Provider<PaymentMethodDetailsViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<APIClient> clientProvider;

  public PaymentMethodDetailsViewModel_Factory(
      Provider<Session> sessionProvider, Provider<APIClient> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PaymentMethodDetailsViewModel get() {
    // The Session is fetched before the APIClient, and the arguments must stay in that order
    // because newInstance takes the session first.
    return newInstance(sessionProvider.get(), clientProvider.get());
  }

  public static PaymentMethodDetailsViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<APIClient> clientProvider) {
    return new PaymentMethodDetailsViewModel_Factory(sessionProvider, clientProvider);
  }

  public static PaymentMethodDetailsViewModel newInstance(Session session, APIClient client) {
    return new PaymentMethodDetailsViewModel(session, client);
  }
}
