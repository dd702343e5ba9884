/*
 * Supplies the Logger that AppModule returns, so the dependency graph can inject it; a null result
 * is rejected rather than passed on.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.utils.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  private AppModule_ProvideLoggerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module) {
    return new AppModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(AppModule module) {
    // Preconditions.checkNotNull throws a NullPointerException if provideLogger returns null.
    return Preconditions.checkNotNull(module.provideLogger());
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }
}
