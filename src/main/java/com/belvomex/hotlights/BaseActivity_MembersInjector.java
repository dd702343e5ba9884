/*
 * Static setters that write each dependency straight into BaseActivity's fields, one method per
 * field; the private constructor stops the class from being instantiated.
 */
package com.belvomex.hotlights;

import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.rx.RxScheduler;
import com.belvomex.hotlights.viewmodels.ViewModelFactory;

/**
 * Sets BaseActivity's injected fields, as DaggerAppComponent's inject methods call it.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void injectScheduler(BaseActivity instance, RxScheduler scheduler) {
    // A direct field store with no null check, so a null argument leaves the field null; the field
    // can't be private for this assignment to compile.
    instance.scheduler = scheduler;
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSession(BaseActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectPreferences(BaseActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectApiClient(BaseActivity instance, KkApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
