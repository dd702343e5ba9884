/*
 * Supplies UserNavigationViewModel objects that depend only on a Session, which is requested from
 * the stored Provider at each get() rather than at construction.
 */
package com.belvomex.hotlights.navigation.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class UserNavigationViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  /**
   * Keeps the Provider itself; a null here surfaces only later, as a NullPointerException inside
   * get().
   */
  public UserNavigationViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserNavigationViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static UserNavigationViewModel_Factory create(Provider<Session> sessionProvider) {
    return new UserNavigationViewModel_Factory(sessionProvider);
  }

  public static UserNavigationViewModel newInstance(Session session) {
    return new UserNavigationViewModel(session);
  }
}
