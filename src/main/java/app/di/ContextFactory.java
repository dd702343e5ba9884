/*
 * Supplies a Context by resolving the Application provider and passing it to
 * AppModule2.provideContext on every get(); the result is not cached here.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule2 module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule2 module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule2 module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule2 instance, Application application) {
    // Throws NullPointerException if the module method returns null, so a null Context never
    // reaches the cache factory that depends on it.
    return (Context) Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
