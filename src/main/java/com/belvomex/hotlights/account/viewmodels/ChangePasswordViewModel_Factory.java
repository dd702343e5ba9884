/*
 * Builds ChangePasswordViewModel instances for dependency injection. Each get call reads the
 * wrapped Session provider and passes the result to newInstance, which constructs a new view model
 * on every call.
 */
package com.belvomex.hotlights.account.viewmodels;

import com.belvomex.hotlights.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<Session> sessionProvider;

  /**
   * Private, so a factory can only come from create.
   */
  private ChangePasswordViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ChangePasswordViewModel_Factory(sessionProvider);
  }

  public static ChangePasswordViewModel newInstance(Session session) {
    return new ChangePasswordViewModel(session);
  }
}
