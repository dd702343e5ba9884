/*
 * Builds ScanRewardsViewModel objects from an APIClient and a Session, both held as Providers and
 * resolved only when get() is invoked.
 */
package com.belvomex.hotlights.scanrewards.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.APIClient;

import javax.inject.Provider;

public final class ScanRewardsViewModel_Factory implements Provider {
  private final Provider<APIClient> clientProvider;

  private final Provider<Session> sessionProvider;

  public ScanRewardsViewModel_Factory(Provider<APIClient> clientProvider,
      Provider<Session> sessionProvider) {
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ScanRewardsViewModel get() {
    // The client is fetched before the session, by Java's left-to-right argument evaluation; if
    // clientProvider throws, sessionProvider is not called and nothing is built.
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static ScanRewardsViewModel_Factory create(Provider<APIClient> clientProvider,
      Provider<Session> sessionProvider) {
    return new ScanRewardsViewModel_Factory(clientProvider, sessionProvider);
  }

  public static ScanRewardsViewModel newInstance(APIClient client, Session session) {
    return new ScanRewardsViewModel(client, session);
  }
}
