/*
 * Produces SignInViewModel objects that depend on a Session, Preferences and a Context. create()
 * stores one provider per dependency. get() resolves all three on each call and delegates
 * construction to newInstance(), which holds the only constructor call, so a changed constructor
 * signature needs edits there and in get().
 */
package com.belvomex.hotlights.auth.viewmodels;

import android.content.Context;

import com.belvomex.hotlights.Preferences;
import com.belvomex.hotlights.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private SignInViewModel_Factory(Provider<Session> sessionProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each call returns a new view model; whether the session and preferences are shared depends
    // on the providers' scopes.
    return newInstance(sessionProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
    return new SignInViewModel_Factory(sessionProvider, preferencesProvider, contextProvider);
  }

  public static SignInViewModel newInstance(Session session, Preferences preferences,
      Context context) {
    return new SignInViewModel(session, preferences, context);
  }
}
