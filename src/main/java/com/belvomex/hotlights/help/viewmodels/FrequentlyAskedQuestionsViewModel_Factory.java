/*
 * Creates a FrequentlyAskedQuestionsViewModel from a Session supplied by a provider.
 */
package com.belvomex.hotlights.help.viewmodels;

import com.belvomex.hotlights.Session;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FrequentlyAskedQuestionsViewModel_Factory implements Factory {
  private final Provider sessionProvider;

  private FrequentlyAskedQuestionsViewModel_Factory(Provider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FrequentlyAskedQuestionsViewModel get() {
    // A new view model is built on every call, and the provider is queried each time; a binding
    // that is not a Session throws ClassCastException.
    return newInstance((Session) sessionProvider.get());
  }

  public static FrequentlyAskedQuestionsViewModel_Factory create(Provider sessionProvider) {
    return new FrequentlyAskedQuestionsViewModel_Factory(sessionProvider);
  }

  public static FrequentlyAskedQuestionsViewModel newInstance(Session session) {
    return new FrequentlyAskedQuestionsViewModel(session);
  }
}
