package com.belvomex.hotlights.help.viewmodels;

import com.belvomex.hotlights.Session;

import ih.e_2;
import ih.j_2;

public final class FrequentlyAskedQuestionsViewModel_Factory implements e_2 {
  private final j_2 sessionProvider;

  private FrequentlyAskedQuestionsViewModel_Factory(j_2 sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FrequentlyAskedQuestionsViewModel get() {
    // A Session is pulled from the provider for every new view model; a binding of any other type
    // fails here with ClassCastException.
    return newInstance((Session) sessionProvider.get());
  }

  public static FrequentlyAskedQuestionsViewModel_Factory create(j_2 sessionProvider) {
    return new FrequentlyAskedQuestionsViewModel_Factory(sessionProvider);
  }

  public static FrequentlyAskedQuestionsViewModel newInstance(Session session) {
    return new FrequentlyAskedQuestionsViewModel(session);
  }
}
