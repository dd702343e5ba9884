/*
 * Lists what the graph built from AppModule and NetworkModule offers. The inject methods fill the
 * @Inject members of each listed class. The three provision methods hand out the API clients and
 * the session directly. The component is @Singleton, so it keeps one instance of each
 * @Singleton-scoped binding for as long as it lives.
 */
package com.belvomex.hotlights.di

import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.auth.fragments.SignInFragment
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import dagger.Component
import javax.inject.Singleton

/**
 * The app's dependency graph; DaggerAppComponent implements it.
 */
@Singleton
@Component(modules = [AppModule::class, NetworkModule::class])
interface AppComponent {
    fun inject(application: HotlightsApplication)
    fun inject(activity: BaseActivity)
    fun inject(fragment: BaseFragment)
    fun inject(createAccountActivity: CreateAccountActivity)
    fun inject(flutterHomeActivity: FlutterHomeActivity)
    fun inject(signInActivity: SignInActivity)
    fun inject(signInFragment: SignInFragment)
    fun inject(signInOptionsActivity: SignInOptionsActivity)

    /**
     * Provision methods let code that is not injected pull these objects from the component.
     */
    fun featureBasedApiClient(): FeatureBasedApiClient
    fun apiClient(): KkApiClient
    fun session(): Session
}
