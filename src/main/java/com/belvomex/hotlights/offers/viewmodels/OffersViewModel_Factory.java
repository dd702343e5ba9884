/*
 * Creates OffersViewModel instances on demand, each built from the Session that the stored
 * Provider returns at that moment.
 */
package com.belvomex.hotlights.offers.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class OffersViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  public OffersViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OffersViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static OffersViewModel_Factory create(Provider<Session> sessionProvider) {
    return new OffersViewModel_Factory(sessionProvider);
  }

  /**
   * Skips the Provider entirely, for callers that already hold a Session, and constructs a new
   * view model on every call.
   */
  public static OffersViewModel newInstance(Session session) {
    return new OffersViewModel(session);
  }
}
