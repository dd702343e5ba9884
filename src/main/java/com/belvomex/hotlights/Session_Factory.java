/*
 * Dagger factory for Session. It stores five providers, and each get call asks every provider for
 * a value in a fixed order, casts each value to its parameter type, and passes all five to
 * newInstance, which runs the Session constructor. The constructor is private, so create is the
 * only way to build a factory.
 */
package com.belvomex.hotlights;

import android.content.Context;

import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.CryptoManager;
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Session_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider featureBasedApiClientProvider;

  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider cryptoManagerProvider;

  private Session_Factory(
      Provider apiProvider,
      Provider featureBasedApiClientProvider,
      Provider contextProvider,
      Provider preferencesProvider,
      Provider cryptoManagerProvider) {
    this.apiProvider = apiProvider;
    this.featureBasedApiClientProvider = featureBasedApiClientProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public Session get() {
    // Providers are read in constructor-parameter order on every call, so each get builds a new
    // Session. A value of the wrong type from any provider fails its cast with a
    // ClassCastException.
    return newInstance(
        (KkApiClient) apiProvider.get(),
        (FeatureBasedApiClient) featureBasedApiClientProvider.get(),
        (Context) contextProvider.get(),
        (Preferences) preferencesProvider.get(),
        (CryptoManager) cryptoManagerProvider.get());
  }

  /**
   * Arguments must come in the constructor's order. All five are plain Provider, so swapping two
   * still compiles, but the casts in get then fail or pass the wrong objects.
   */
  public static Session_Factory create(
      Provider apiProvider,
      Provider featureBasedApiClientProvider,
      Provider contextProvider,
      Provider preferencesProvider,
      Provider cryptoManagerProvider) {
    return new Session_Factory(
        apiProvider,
        featureBasedApiClientProvider,
        contextProvider,
        preferencesProvider,
        cryptoManagerProvider);
  }

  public static Session newInstance(
      KkApiClient api,
      FeatureBasedApiClient featureBasedApiClient,
      Context context,
      Preferences preferences,
      CryptoManager cryptoManager) {
    return new Session(api, featureBasedApiClient, context, preferences, cryptoManager);
  }
}
