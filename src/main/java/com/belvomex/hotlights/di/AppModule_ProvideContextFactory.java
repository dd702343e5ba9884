/*
 * Supplies the Context that AppModule returns, so the dependency graph can inject it; a null
 * result is rejected rather than passed on.
 */
package com.belvomex.hotlights.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    // Preconditions.checkNotNull throws a NullPointerException if provideContext returns null.
    return Preconditions.checkNotNull(module.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
