/*
 * Assembles CreateConfirmAccountViewModel objects from four dependencies: a FeatureBasedApiClient,
 * a Session, Preferences and a Context. create() captures one provider for each in final fields.
 * get() resolves all four on every call and forwards them to newInstance(), which invokes the
 * constructor. Nothing is cached, so two get() calls give two view models, though whether they
 * share dependencies depends on how each provider is scoped.
 */
package com.belvomex.hotlights.auth.viewmodels;

import android.content.Context;

import com.belvomex.hotlights.Preferences;
import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateConfirmAccountViewModel_Factory implements Factory<CreateConfirmAccountViewModel> {
  private final Provider<FeatureBasedApiClient> featureBasedApiClientProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private CreateConfirmAccountViewModel_Factory(Provider<FeatureBasedApiClient> featureBasedApiClientProvider,
      Provider<Session> sessionProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.featureBasedApiClientProvider = featureBasedApiClientProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateConfirmAccountViewModel get() {
    // Providers are queried left to right in constructor parameter order; because all four types
    // differ, a misordered argument fails to compile.
    return newInstance(featureBasedApiClientProvider.get(), sessionProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static CreateConfirmAccountViewModel_Factory create(
      Provider<FeatureBasedApiClient> featureBasedApiClientProvider, Provider<Session> sessionProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
    return new CreateConfirmAccountViewModel_Factory(featureBasedApiClientProvider, sessionProvider, preferencesProvider, contextProvider);
  }

  public static CreateConfirmAccountViewModel newInstance(FeatureBasedApiClient featureBasedApiClient,
      Session session, Preferences preferences, Context context) {
    return new CreateConfirmAccountViewModel(featureBasedApiClient, session, preferences, context);
  }
}
