/*
 * Produces StartOrderViewModel instances from a Session and an Android Context, each obtained
 * through a Provider when get() is called.
 */
package com.belvomex.hotlights.ordering.viewmodels;

import android.content.Context;

import com.belvomex.hotlights.Session;

import javax.inject.Provider;

public final class StartOrderViewModel_Factory implements Provider {
  private final Provider<Session> sessionProvider;

  /**
   * The Context comes from a Provider too, so which Context the view model receives is decided by
   * whoever supplies this Provider.
   */
  private final Provider<Context> contextProvider;

  public StartOrderViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StartOrderViewModel get() {
    // Session is fetched first, then Context.
    return newInstance(sessionProvider.get(), contextProvider.get());
  }

  public static StartOrderViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    return new StartOrderViewModel_Factory(sessionProvider, contextProvider);
  }

  public static StartOrderViewModel newInstance(Session session, Context context) {
    return new StartOrderViewModel(session, context);
  }
}
