/*
 * Builds HomeViewModel objects from an APIClient and a Session. Each dependency is fetched from
 * its own Provider only when get() runs, so it is resolved lazily and on every call.
 */
package com.belvomex.hotlights.home.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.APIClient;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider {
  private final Provider<APIClient> apiProvider;

  private final Provider<Session> sessionProvider;

  public HomeViewModel_Factory(Provider<APIClient> apiProvider,
      Provider<Session> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so apiProvider.get() runs before
    // sessionProvider.get(); every call constructs a fresh HomeViewModel.
    return newInstance(apiProvider.get(), sessionProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<APIClient> apiProvider,
      Provider<Session> sessionProvider) {
    return new HomeViewModel_Factory(apiProvider, sessionProvider);
  }

  public static HomeViewModel newInstance(APIClient api, Session session) {
    return new HomeViewModel(api, session);
  }
}
