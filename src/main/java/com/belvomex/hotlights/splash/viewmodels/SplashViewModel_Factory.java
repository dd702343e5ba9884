package com.belvomex.hotlights.splash.viewmodels;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.rx.RxScheduler;

import ih.e_2;
import ih.j_2;

public final class SplashViewModel_Factory implements e_2 {
  private final j_2 clientProvider;

  private final j_2 sessionProvider;

  private final j_2 schedulerProvider;

  private SplashViewModel_Factory(j_2 clientProvider, j_2 sessionProvider,
      j_2 schedulerProvider) {
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashViewModel get() {
    // A fresh view model per call, with client, session and scheduler each pulled anew from their
    // providers.
    return newInstance((KkApiClient) clientProvider.get(), (Session) sessionProvider.get(), (RxScheduler) schedulerProvider.get());
  }

  public static SplashViewModel_Factory create(j_2 clientProvider,
      j_2 sessionProvider, j_2 schedulerProvider) {
    return new SplashViewModel_Factory(clientProvider, sessionProvider, schedulerProvider);
  }

  public static SplashViewModel newInstance(KkApiClient client, Session session,
      RxScheduler scheduler) {
    return new SplashViewModel(client, session, scheduler);
  }
}
