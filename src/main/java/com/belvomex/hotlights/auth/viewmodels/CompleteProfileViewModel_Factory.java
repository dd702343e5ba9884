/*
 * Constructs CompleteProfileViewModel objects from a Session and a Context. The two providers
 * given to create() are stored, and get() resolves them in that order on each call. newInstance()
 * makes the actual constructor call, so callers that already hold the values can skip the
 * providers.
 */
package com.belvomex.hotlights.auth.viewmodels;

import android.content.Context;

import com.belvomex.hotlights.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteProfileViewModel_Factory implements Factory<CompleteProfileViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  private CompleteProfileViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompleteProfileViewModel get() {
    return newInstance(sessionProvider.get(), contextProvider.get());
  }

  public static CompleteProfileViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    return new CompleteProfileViewModel_Factory(sessionProvider, contextProvider);
  }

  // No checks are made here; the arguments reach the constructor exactly as given.
  public static CompleteProfileViewModel newInstance(Session session, Context context) {
    return new CompleteProfileViewModel(session, context);
  }
}
