/*
 * Supplies AddFundsViewModel instances, each constructed with the Session returned by the stored
 * Provider at the moment get() is called.
 */
package com.belvomex.hotlights.scanrewards.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class AddFundsViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  public AddFundsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AddFundsViewModel get() {
    // A new AddFundsViewModel is made per call; nothing is cached in this class.
    return newInstance(sessionProvider.get());
  }

  public static AddFundsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new AddFundsViewModel_Factory(sessionProvider);
  }

  public static AddFundsViewModel newInstance(Session session) {
    return new AddFundsViewModel(session);
  }
}
