/*
 * Supplies MissedTransactionsViewModel instances backed by a Session that is resolved through the
 * held Provider on each request, not when the factory is created.
 */
package com.belvomex.hotlights.scanrewards.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class MissedTransactionsViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  public MissedTransactionsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MissedTransactionsViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static MissedTransactionsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new MissedTransactionsViewModel_Factory(sessionProvider);
  }

  /**
   * Usable without a Provider when a Session is already at hand; returns a newly constructed view
   * model.
   */
  public static MissedTransactionsViewModel newInstance(Session session) {
    return new MissedTransactionsViewModel(session);
  }
}
