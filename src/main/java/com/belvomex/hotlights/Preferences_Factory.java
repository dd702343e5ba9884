/*
 * Dagger factory for Preferences. get pulls a Context from the stored provider and passes it to
 * newInstance, which calls the Preferences constructor.
 */
package com.belvomex.hotlights;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Preferences_Factory implements Factory {
  private final Provider contextProvider;

  private Preferences_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // Each call builds a new Preferences. A provider value that is not a Context fails this cast
    // with a ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static Preferences_Factory create(Provider contextProvider) {
    return new Preferences_Factory(contextProvider);
  }

  public static Preferences newInstance(Context context) {
    return new Preferences(context);
  }
}
