/*
 * Supplies MessagesViewModel instances for dependency injection: get pulls a Session from the
 * injected provider and passes it to newInstance, so each call builds a new view model.
 */
package com.belvomex.hotlights.account.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Provider<MessagesViewModel> {
  private final Provider<Session> sessionProvider;

  public MessagesViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MessagesViewModel get() {
    // The Session provider is asked again on every call, and whether the same Session comes back
    // depends on how that provider is bound.
    return newInstance(sessionProvider.get());
  }

  public static MessagesViewModel_Factory create(Provider<Session> sessionProvider) {
    return new MessagesViewModel_Factory(sessionProvider);
  }

  public static MessagesViewModel newInstance(Session session) {
    return new MessagesViewModel(session);
  }
}
