/*
 * Static setters that store the view-model factory, session and preferences directly in
 * BaseFragment's fields; each call overwrites its field with no null check and returns nothing.
 */
package com.belvomex.hotlights;

import com.belvomex.hotlights.viewmodels.ViewModelFactory;

/**
 * Sets BaseFragment's injected fields, as DaggerAppComponent's inject methods call it.
 */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(BaseFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSession(BaseFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectPreferences(BaseFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
