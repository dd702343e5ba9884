/*
 * Assembles CheckoutViewModel objects from a Session and a RewardManager. Both are looked up
 * through Providers only when get() is invoked, so the factory can be built before either
 * dependency is resolved.
 */
package com.belvomex.hotlights.ordering.viewmodels;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  private final Provider<RewardManager> rewardManagerProvider;

  public CheckoutViewModel_Factory(Provider<Session> sessionProvider,
      Provider<RewardManager> rewardManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.rewardManagerProvider = rewardManagerProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Session is fetched first, then RewardManager, following Java's left-to-right argument order;
    // an exception from either Provider propagates and no view model is made.
    return newInstance(sessionProvider.get(), rewardManagerProvider.get());
  }

  public static CheckoutViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<RewardManager> rewardManagerProvider) {
    return new CheckoutViewModel_Factory(sessionProvider, rewardManagerProvider);
  }

  public static CheckoutViewModel newInstance(Session session, RewardManager rewardManager) {
    return new CheckoutViewModel(session, rewardManager);
  }
}
