/*
 * Builds a RewardManager through AppModule from four dependencies: an OloApiClient, a KkApiClient,
 * a Session and a Logger. The factory stores providers for these, not instances, so they are
 * resolved only when get() is called. Each get() pulls one value from each provider and then calls
 * the module, passing them in the same order.
 */
package com.belvomex.hotlights.di;

import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.OloApiClient;
import com.belvomex.hotlights.ordering.viewmodels.RewardManager;
import com.belvomex.hotlights.utils.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRewardManagerFactory implements Factory<RewardManager> {
    private final AppModule module;

    private final Provider<OloApiClient> oloApiClientProvider;

    private final Provider<KkApiClient> kkApiClientProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<Logger> loggerProvider;

    private AppModule_ProvideRewardManagerFactory(AppModule module, Provider<OloApiClient> oloApiClientProvider, Provider<KkApiClient> kkApiClientProvider, Provider<Session> sessionProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.oloApiClientProvider = oloApiClientProvider;
        this.kkApiClientProvider = kkApiClientProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Stores the providers without calling them, so building the factory creates none of the four
     * dependencies.
     */
    public static AppModule_ProvideRewardManagerFactory create(AppModule module, Provider<OloApiClient> oloApiClientProvider, Provider<KkApiClient> kkApiClientProvider, Provider<Session> sessionProvider, Provider<Logger> loggerProvider) {
        return new AppModule_ProvideRewardManagerFactory(module, oloApiClientProvider, kkApiClientProvider, sessionProvider, loggerProvider);
    }

    public static RewardManager provideRewardManager(AppModule module, OloApiClient oloApiClient, KkApiClient kkApiClient, Session session, Logger logger) {
        // Preconditions.checkNotNull throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideRewardManager(oloApiClient, kkApiClient, session, logger));
    }

    @Override
    public RewardManager get() {
        // The providers are called from left to right, once each per get(). Whether repeated calls
        // return shared or new instances depends on those providers and on the module, not on this
        // factory.
        return provideRewardManager(module, oloApiClientProvider.get(), kkApiClientProvider.get(), sessionProvider.get(), loggerProvider.get());
    }
}
