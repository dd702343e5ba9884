/*
 * Supplies an ApiKeyStore by resolving the Context provider and passing that context to
 * AppModule2.provideApiKeyStore on every get(), so nothing is cached at this level.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import storage.ApiKeyStore;

public final class CacheFactory implements Factory<ApiKeyStore> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  public CacheFactory(AppModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiKeyStore get() {
    return provideCache(module, contextProvider.get());
  }

  public static CacheFactory create(AppModule2 module, Provider<Context> contextProvider) {
    return new CacheFactory(module, contextProvider);
  }

  public static ApiKeyStore provideCache(AppModule2 instance, Context context) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null store.
    return (ApiKeyStore) Preconditions.checkNotNullFromProvides(instance.provideApiKeyStore(context));
  }
}
