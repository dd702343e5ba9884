/*
 * Builds ProfileViewModel instances for dependency injection. Each get call reads the Session
 * provider and constructs a new view model through newInstance.
 */
package com.belvomex.hotlights.account.viewmodels;

import com.belvomex.hotlights.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Session> sessionProvider;

  private ProfileViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Returns a fresh ProfileViewModel on every call, because the factory itself caches nothing.
    return newInstance(sessionProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ProfileViewModel_Factory(sessionProvider);
  }

  public static ProfileViewModel newInstance(Session session) {
    return new ProfileViewModel(session);
  }
}
