/*
 * Creates RewardsProgressViewModel instances on demand, handing each one the Session that the
 * stored Provider yields at that time.
 */
package com.belvomex.hotlights.scanrewards.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class RewardsProgressViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  public RewardsProgressViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RewardsProgressViewModel get() {
    // Each call builds a separate view model.
    return newInstance(sessionProvider.get());
  }

  /**
   * Equivalent to the constructor; the Provider is stored, not invoked.
   */
  public static RewardsProgressViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RewardsProgressViewModel_Factory(sessionProvider);
  }

  public static RewardsProgressViewModel newInstance(Session session) {
    return new RewardsProgressViewModel(session);
  }
}
