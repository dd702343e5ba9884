/*
 * Builds NotificationsViewModel instances for dependency injection from two providers, one for
 * Session and one for Preferences. Each get call reads both providers and passes the results to
 * newInstance, which returns a new view model every time.
 */
package com.belvomex.hotlights.account.viewmodels;

import com.belvomex.hotlights.Preferences;
import com.belvomex.hotlights.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<Preferences> preferencesProvider;

  private NotificationsViewModel_Factory(Provider<Session> sessionProvider,
                                         Provider<Preferences> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Java evaluates arguments left to right, so on each call the session provider is queried
    // before the preferences provider.
    return newInstance(sessionProvider.get(), preferencesProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Preferences> preferencesProvider) {
    return new NotificationsViewModel_Factory(sessionProvider, preferencesProvider);
  }

  /**
   * Bypasses both providers, so the caller must supply values that are already resolved.
   */
  public static NotificationsViewModel newInstance(Session session, Preferences preferences) {
    return new NotificationsViewModel(session, preferences);
  }
}
