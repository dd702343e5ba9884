/*
 * Creates SplashViewModel instances from a KkApiClient, a Session and an RxScheduler, each
 * supplied by its own provider and forwarded through newInstance to the constructor.
 */
package com.belvomex.hotlights.splash.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory {
  private final Provider clientProvider;

  private final Provider sessionProvider;

  private final Provider schedulerProvider;

  private SplashViewModel_Factory(Provider clientProvider, Provider sessionProvider,
      Provider schedulerProvider) {
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashViewModel get() {
    // The client, session and scheduler providers are resolved in that order on every call, so
    // each call yields a new view model; a wrongly typed binding throws ClassCastException.
    return newInstance((KkApiClient) clientProvider.get(), (Session) sessionProvider.get(), (RxScheduler) schedulerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider clientProvider,
      Provider sessionProvider, Provider schedulerProvider) {
    return new SplashViewModel_Factory(clientProvider, sessionProvider, schedulerProvider);
  }

  public static SplashViewModel newInstance(KkApiClient client, Session session,
      RxScheduler scheduler) {
    return new SplashViewModel(client, session, scheduler);
  }
}
