/*
 * Supplies ByotViewModel instances built from a Session obtained through the stored Provider on
 * every get() call.
 */
package com.belvomex.hotlights.ordering.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class ByotViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  public ByotViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ByotViewModel get() {
    // No caching happens here: two calls give two distinct ByotViewModel objects, though they may
    // share a Session if the Provider returns the same one.
    return newInstance(sessionProvider.get());
  }

  public static ByotViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ByotViewModel_Factory(sessionProvider);
  }

  public static ByotViewModel newInstance(Session session) {
    return new ByotViewModel(session);
  }
}
