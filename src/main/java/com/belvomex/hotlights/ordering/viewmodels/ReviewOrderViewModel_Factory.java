/*
 * Creates ReviewOrderViewModel instances that need a Session and a RewardManager, fetching both
 * from their Providers afresh on every get() call.
 */
package com.belvomex.hotlights.ordering.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class ReviewOrderViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  private final Provider<RewardManager> rewardManagerProvider;

  public ReviewOrderViewModel_Factory(Provider<Session> sessionProvider,
      Provider<RewardManager> rewardManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.rewardManagerProvider = rewardManagerProvider;
  }

  @Override
  public ReviewOrderViewModel get() {
    // Session is resolved before RewardManager; a failure in either stops construction and the
    // exception reaches the caller of get().
    return newInstance(sessionProvider.get(), rewardManagerProvider.get());
  }

  public static ReviewOrderViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<RewardManager> rewardManagerProvider) {
    return new ReviewOrderViewModel_Factory(sessionProvider, rewardManagerProvider);
  }

  /**
   * Builds directly from supplied values, bypassing both Providers.
   */
  public static ReviewOrderViewModel newInstance(Session session, RewardManager rewardManager) {
    return new ReviewOrderViewModel(session, rewardManager);
  }
}
