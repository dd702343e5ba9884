/*
 * Supplies app-wide bindings: the application context, an Rx scheduler, a logger backed by
 * android.util.Log, the reward manager and the feature-flag provider. None of these methods is
 * scoped, so Dagger calls the method again for each injection, and each request gets a new
 * scheduler, logger or RewardManager. Context and flags are read from
 * HotlightsApplication.instance, so the application must exist before the graph resolves them.
 */
package com.belvomex.hotlights.di

import android.content.Context
import android.util.Log
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.appconfiguration.FeatureFlagImpl
import com.belvomex.hotlights.appconfiguration.FeatureFlagProvider
import com.belvomex.hotlights.appconfiguration.OloApiClient
import com.belvomex.hotlights.ordering.viewmodels.RewardManager
import com.belvomex.hotlights.rx.RxAndroidApiScheduler
import com.belvomex.hotlights.rx.RxScheduler
import com.belvomex.hotlights.utils.Logger
import dagger.Module
import dagger.Provides

@Module
class AppModule : ModuleBase() {
    @Provides
    fun provideContext(): Context = HotlightsApplication.instance.applicationContext

    @Provides
    fun provideScheduler(): RxScheduler = RxAndroidApiScheduler()

    /**
     * An anonymous Logger that forwards both overloads unchanged to android.util.Log.e.
     */
    @Provides
    fun provideLogger(): Logger = object : Logger {
        override fun e(tag: String, message: String) {
            Log.e(tag, message)
        }

        override fun e(tag: String, message: String, throwable: Throwable) {
            Log.e(tag, message, throwable)
        }
    }

    /**
     * All four constructor arguments are resolved from the graph, and the return type is inferred
     * as RewardManager.
     */
    @Provides
    fun provideRewardManager(oloApiClient: OloApiClient, kkApiClient: KkApiClient, session: Session, logger: Logger) =
        RewardManager(oloApiClient, kkApiClient, session, logger)

    /**
     * Reads flutterModule at provision time, so each provider wraps whatever module the
     * application holds at that moment.
     */
    @Provides
    fun provideFeatureFlagProvider(): FeatureFlagProvider = FeatureFlagImpl(HotlightsApplication.instance.flutterModule)
}
