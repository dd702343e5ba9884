/*
 * Creates a RecentsFavoritesViewModel from a Session and a RewardManager, each obtained from its
 * own provider.
 */
package com.belvomex.hotlights.recentsfavorites.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.ordering.viewmodels.RewardManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentsFavoritesViewModel_Factory implements Factory {
  private final Provider sessionProvider;

  private final Provider rewardManagerProvider;

  private RecentsFavoritesViewModel_Factory(Provider sessionProvider,
      Provider rewardManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.rewardManagerProvider = rewardManagerProvider;
  }

  @Override
  public RecentsFavoritesViewModel get() {
    // Session is resolved before RewardManager, and both providers are queried on every call,
    // which builds a new view model each time; a wrongly typed binding throws ClassCastException.
    return newInstance((Session) sessionProvider.get(), (RewardManager) rewardManagerProvider.get());
  }

  public static RecentsFavoritesViewModel_Factory create(Provider sessionProvider,
      Provider rewardManagerProvider) {
    return new RecentsFavoritesViewModel_Factory(sessionProvider, rewardManagerProvider);
  }

  public static RecentsFavoritesViewModel newInstance(Session session, RewardManager rewardManager) {
    return new RecentsFavoritesViewModel(session, rewardManager);
  }
}
