/*
 * Provides PaymentMethodsViewModel instances: get resolves an APIClient and a Session from the
 * stored providers on each call and passes them to newInstance, which invokes the constructor.
 * Unlike the details factory, the client comes first here.
 */
package com.belvomex.hotlights.account.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.APIClient;

import javax.inject.Provider;

public final class PaymentMethodsViewModel_Factory implements Provider<PaymentMethodsViewModel> {
  private final Provider<APIClient> clientProvider;

  private final Provider<Session> sessionProvider;

  public PaymentMethodsViewModel_Factory(
      Provider<APIClient> clientProvider, Provider<Session> sessionProvider) {
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Both providers are read on every get, so a new view model is built each time.
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<APIClient> clientProvider, Provider<Session> sessionProvider) {
    return new PaymentMethodsViewModel_Factory(clientProvider, sessionProvider);
  }

  public static PaymentMethodsViewModel newInstance(APIClient client, Session session) {
    return new PaymentMethodsViewModel(client, session);
  }
}
