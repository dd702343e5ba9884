/*
 * Builds AccountViewModel instances for dependency injection. create wraps a Session provider, and
 * each get call asks that provider for a session and hands it to newInstance, which constructs a
 * new view model every time.
 */
package com.belvomex.hotlights.account.viewmodels;

import com.belvomex.hotlights.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<Session> sessionProvider;

  private AccountViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<Session> sessionProvider) {
    return new AccountViewModel_Factory(sessionProvider);
  }

  public static AccountViewModel newInstance(Session session) {
    return new AccountViewModel(session);
  }
}
