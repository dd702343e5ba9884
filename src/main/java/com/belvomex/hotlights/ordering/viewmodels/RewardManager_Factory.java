package com.belvomex.hotlights.ordering.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.OloApiClient;
import com.belvomex.hotlights.utils.Logger;

import ih.e_2;
import ih.j_2;

import pi.k0_2;

public final class RewardManager_Factory implements e_2 {
  private final j_2 oloApiClientProvider;

  private final j_2 kkApiClientProvider;

  private final j_2 sessionProvider;

  private final j_2 loggerProvider;

  private final j_2 coroutineDispatcherProvider;

  private RewardManager_Factory(j_2 oloApiClientProvider,
      j_2 kkApiClientProvider, j_2 sessionProvider,
      j_2 loggerProvider, j_2 coroutineDispatcherProvider) {
    this.oloApiClientProvider = oloApiClientProvider;
    this.kkApiClientProvider = kkApiClientProvider;
    this.sessionProvider = sessionProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public RewardManager get() {
    // Every call resolves all five providers and constructs a new RewardManager; nothing is kept
    // between calls.
    return newInstance((OloApiClient) oloApiClientProvider.get(), (KkApiClient) kkApiClientProvider.get(), (Session) sessionProvider.get(), (Logger) loggerProvider.get(), (k0_2) coroutineDispatcherProvider.get());
  }

  public static RewardManager_Factory create(j_2 oloApiClientProvider,
      j_2 kkApiClientProvider, j_2 sessionProvider,
      j_2 loggerProvider, j_2 coroutineDispatcherProvider) {
    return new RewardManager_Factory(oloApiClientProvider, kkApiClientProvider, sessionProvider, loggerProvider, coroutineDispatcherProvider);
  }

  public static RewardManager newInstance(OloApiClient oloApiClient, KkApiClient kkApiClient,
      Session session, Logger logger, k0_2 coroutineDispatcher) {
    return new RewardManager(oloApiClient, kkApiClient, session, logger, coroutineDispatcher);
  }
}
