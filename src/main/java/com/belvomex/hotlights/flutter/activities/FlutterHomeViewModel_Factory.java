/*
 * Creates FlutterHomeViewModel instances, which take no dependencies; the factory itself is one
 * shared instance.
 */
package com.belvomex.hotlights.flutter.activities;

import dagger.internal.Factory;

public final class FlutterHomeViewModel_Factory implements Factory {
  @Override
  public FlutterHomeViewModel get() {
    return newInstance();
  }

  public static FlutterHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlutterHomeViewModel newInstance() {
    return new FlutterHomeViewModel();
  }

  /**
   * The holder class delays building the singleton until create() first touches it, and the JVM
   * initializes it exactly once.
   */
  private static final class InstanceHolder {
    static final FlutterHomeViewModel_Factory INSTANCE = new FlutterHomeViewModel_Factory();
  }
}
