/*
 * Builds UserNotificationViewModel objects from a Session, Preferences and a KkApiClient. create()
 * keeps the three providers, and get() resolves them in that order each time it is called.
 * newInstance() then passes the resolved values to the constructor. Because the factory caches
 * nothing, every get() returns a new view model, while any sharing of the session, preferences or
 * client rests on the providers supplied to create().
 */
package com.belvomex.hotlights.base.viewmodels;

import com.belvomex.hotlights.Preferences;
import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNotificationViewModel_Factory implements Factory<UserNotificationViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<KkApiClient> kkApiClientProvider;

  private UserNotificationViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Preferences> preferencesProvider, Provider<KkApiClient> kkApiClientProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.kkApiClientProvider = kkApiClientProvider;
  }

  @Override
  public UserNotificationViewModel get() {
    return newInstance(sessionProvider.get(), preferencesProvider.get(), kkApiClientProvider.get());
  }

  public static UserNotificationViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Preferences> preferencesProvider, Provider<KkApiClient> kkApiClientProvider) {
    return new UserNotificationViewModel_Factory(sessionProvider, preferencesProvider, kkApiClientProvider);
  }

  // Arguments go straight to the constructor with no null handling.
  public static UserNotificationViewModel newInstance(Session session, Preferences preferences,
      KkApiClient kkApiClient) {
    return new UserNotificationViewModel(session, preferences, kkApiClient);
  }
}
