package com.belvomex.hotlights.recentsfavorites.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.ordering.viewmodels.RewardManager;

import ih.e_2;
import ih.j_2;

public final class RecentsFavoritesViewModel_Factory implements e_2 {
  private final j_2 sessionProvider;

  private final j_2 rewardManagerProvider;

  private RecentsFavoritesViewModel_Factory(j_2 sessionProvider,
      j_2 rewardManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.rewardManagerProvider = rewardManagerProvider;
  }

  @Override
  public RecentsFavoritesViewModel get() {
    // Each call builds a new view model; whether the RewardManager is shared depends solely on
    // what rewardManagerProvider returns.
    return newInstance((Session) sessionProvider.get(), (RewardManager) rewardManagerProvider.get());
  }

  public static RecentsFavoritesViewModel_Factory create(j_2 sessionProvider,
      j_2 rewardManagerProvider) {
    return new RecentsFavoritesViewModel_Factory(sessionProvider, rewardManagerProvider);
  }

  public static RecentsFavoritesViewModel newInstance(Session session, RewardManager rewardManager) {
    return new RecentsFavoritesViewModel(session, rewardManager);
  }
}
