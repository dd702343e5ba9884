/*
 * Wraps one AppModule method as a javax.inject Provider, so holders of the Provider obtain the
 * FeatureFlagProvider that the module builds.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.appconfiguration.FeatureFlagProvider;

import javax.inject.Provider;

public final class AppModule_ProvideFeatureFlagProviderFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideFeatureFlagProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagProvider get() {
    return provideFeatureFlagProvider(module);
  }

  public static AppModule_ProvideFeatureFlagProviderFactory create(AppModule module) {
    return new AppModule_ProvideFeatureFlagProviderFactory(module);
  }

  /**
   * Each call goes back to the module; whether repeated calls share one object is decided by
   * AppModule alone.
   */
  public static FeatureFlagProvider provideFeatureFlagProvider(AppModule instance) {
    return instance.provideFeatureFlagProvider();
  }
}
