/*
 * Produces OloApiClient objects that need an OloApiService and a Context. The providers passed to
 * create() are kept in final fields. get() resolves both on each call and delegates to
 * newInstance(), so the factory itself never holds a built client.
 */
package com.belvomex.hotlights.appconfiguration;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OloApiClient_Factory implements Factory<OloApiClient> {
  private final Provider<OloApiService> oloApiServiceProvider;

  private final Provider<Context> contextProvider;

  private OloApiClient_Factory(Provider<OloApiService> oloApiServiceProvider,
      Provider<Context> contextProvider) {
    this.oloApiServiceProvider = oloApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OloApiClient get() {
    // The service is resolved first and the Context second; each call yields a fresh OloApiClient.
    return newInstance(oloApiServiceProvider.get(), contextProvider.get());
  }

  public static OloApiClient_Factory create(Provider<OloApiService> oloApiServiceProvider,
      Provider<Context> contextProvider) {
    return new OloApiClient_Factory(oloApiServiceProvider, contextProvider);
  }

  public static OloApiClient newInstance(OloApiService oloApiService, Context context) {
    return new OloApiClient(oloApiService, context);
  }
}
