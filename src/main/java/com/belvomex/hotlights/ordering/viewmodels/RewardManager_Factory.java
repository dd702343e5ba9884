/*
 * Builds RewardManager instances from five providers: an OloApiClient, a KkApiClient, a Session, a
 * Logger and a CoroutineDispatcher. get() resolves every provider and passes the cast values to
 * newInstance, which calls the RewardManager constructor in the same argument order.
 */
package com.belvomex.hotlights.ordering.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.OloApiClient;
import com.belvomex.hotlights.utils.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RewardManager_Factory implements Factory {
  private final Provider oloApiClientProvider;

  private final Provider kkApiClientProvider;

  private final Provider sessionProvider;

  private final Provider loggerProvider;

  private final Provider coroutineDispatcherProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until get() runs.
   */
  private RewardManager_Factory(Provider oloApiClientProvider,
      Provider kkApiClientProvider, Provider sessionProvider,
      Provider loggerProvider, Provider coroutineDispatcherProvider) {
    this.oloApiClientProvider = oloApiClientProvider;
    this.kkApiClientProvider = kkApiClientProvider;
    this.sessionProvider = sessionProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public RewardManager get() {
    // Providers are queried left to right on each call, so a new RewardManager is built every
    // time; a binding of the wrong type throws ClassCastException at its cast, after the earlier
    // providers have already been resolved.
    return newInstance((OloApiClient) oloApiClientProvider.get(), (KkApiClient) kkApiClientProvider.get(), (Session) sessionProvider.get(), (Logger) loggerProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  public static RewardManager_Factory create(Provider oloApiClientProvider,
      Provider kkApiClientProvider, Provider sessionProvider,
      Provider loggerProvider, Provider coroutineDispatcherProvider) {
    return new RewardManager_Factory(oloApiClientProvider, kkApiClientProvider, sessionProvider, loggerProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes ready dependencies directly, so callers can build a RewardManager without going through
   * providers.
   */
  public static RewardManager newInstance(OloApiClient oloApiClient, KkApiClient kkApiClient,
      Session session, Logger logger, CoroutineDispatcher coroutineDispatcher) {
    return new RewardManager(oloApiClient, kkApiClient, session, logger, coroutineDispatcher);
  }
}
