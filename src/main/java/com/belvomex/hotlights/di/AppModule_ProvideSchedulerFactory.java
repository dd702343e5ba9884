/*
 * Supplies the RxScheduler that AppModule returns, so the dependency graph can inject it; a null
 * result is rejected rather than passed on.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerFactory implements Factory<RxScheduler> {
  private final AppModule module;

  private AppModule_ProvideSchedulerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerFactory(module);
  }

  public static RxScheduler provideScheduler(AppModule module) {
    // Preconditions.checkNotNull throws a NullPointerException if provideScheduler returns null.
    return Preconditions.checkNotNull(module.provideScheduler());
  }

  @Override
  public RxScheduler get() {
    // Asks the module again on each call, because this factory keeps no cached scheduler.
    return provideScheduler(module);
  }
}
