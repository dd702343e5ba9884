/*
 * Makes RateLimitInterceptor objects, which take no dependencies, through one shared factory
 * object.
 */
package com.belvomex.hotlights.appconfiguration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateLimitInterceptor_Factory implements Factory<RateLimitInterceptor> {
  @Override
  public RateLimitInterceptor get() {
    return newInstance();
  }

  public static RateLimitInterceptor_Factory create() {
    // The JVM initializes InstanceHolder once, on first use, so every create() returns the same
    // factory, while get() still builds a new interceptor each time.
    return InstanceHolder.INSTANCE;
  }

  public static RateLimitInterceptor newInstance() {
    return new RateLimitInterceptor();
  }

  private static final class InstanceHolder {
    static final RateLimitInterceptor_Factory INSTANCE = new RateLimitInterceptor_Factory();
  }
}
