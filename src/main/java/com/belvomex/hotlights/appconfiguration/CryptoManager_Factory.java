/*
 * Builds CryptoManager objects from a Preferences provider and a Context provider. create() stores
 * both providers. Each get() call resolves them and passes the results to newInstance(), which
 * calls the constructor directly. Nothing is cached here, so every get() call constructs a new
 * CryptoManager.
 */
package com.belvomex.hotlights.appconfiguration;

import android.content.Context;

import com.belvomex.hotlights.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoManager_Factory implements Factory<CryptoManager> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private CryptoManager_Factory(Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CryptoManager get() {
    // Preferences is resolved before Context, because Java evaluates arguments left to right.
    return newInstance(preferencesProvider.get(), contextProvider.get());
  }

  public static CryptoManager_Factory create(Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new CryptoManager_Factory(preferencesProvider, contextProvider);
  }

  public static CryptoManager newInstance(Preferences preferences, Context context) {
    return new CryptoManager(preferences, context);
  }
}
