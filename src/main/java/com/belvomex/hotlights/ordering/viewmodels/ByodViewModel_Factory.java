/*
 * Supplies ByodViewModel instances, pulling a Session from the held Provider each time one is
 * requested.
 */
package com.belvomex.hotlights.ordering.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class ByodViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  public ByodViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ByodViewModel get() {
    return newInstance(sessionProvider.get());
  }

  /**
   * Static counterpart to the constructor; the returned factory stores the Provider and does no
   * work until get() is called.
   */
  public static ByodViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ByodViewModel_Factory(sessionProvider);
  }

  public static ByodViewModel newInstance(Session session) {
    return new ByodViewModel(session);
  }
}
