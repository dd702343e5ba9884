/*
 * Sets up process-wide services before any screen runs. onCreate publishes the static instance,
 * starts Joda time, injects the Dagger graph, registers the deep-link receiver, initializes Places
 * from manifest metadata and then starts the Flutter engines. All engines come from one
 * FlutterEngineGroup and are put in FlutterEngineCache under string keys, so screens can attach to
 * engines that are already running. The foreground UI context is shared state guarded by the
 * application's own monitor. The session and the client credentials are read on demand.
 */
package com.belvomex.hotlights

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.google.android.libraries.places.api.Places
import com.belvomex.hotlights.appconfiguration.FlagKey
import com.belvomex.hotlights.deeplinks.DeepLinkReceiver
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.di.AppModule
import com.belvomex.hotlights.di.DaggerAppComponent
import com.belvomex.hotlights.flutter.FlutterModuleUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugins.GeneratedPluginRegistrant
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import net.danlew.android.joda.JodaTimeAndroid
import org.joda.time.LocalDate

class HotlightsApplication : Application() {
    /**
     * Assigned at the end of configureFlutter, so reading it before onCreate reaches that point
     * throws UninitializedPropertyAccessException.
     */
    lateinit var flutterModule: FlutterModuleUtil

    @Volatile
    var currentUIContext: Context? = null

    /**
     * Set in the init block when the object is constructed, so it marks when the process created
     * the Application, before onCreate runs.
     */
    val startTime: Long

    companion object {
        const val LOG_TAG = "HotlightsApplication"

        @SuppressLint("StaticFieldLeak")
        lateinit var instance: HotlightsApplication
            private set
    }

    /**
     * Built on first access, which is the inject call in onCreate; later reads reuse the same
     * component.
     */
    val component: AppComponent by lazy {
        DaggerAppComponent.builder().appModule(AppModule()).build()
    }

    init {
        startTime = System.currentTimeMillis()
    }

    override fun onCreate() {
        // Set before super.onCreate and the other steps, so anything they trigger can already read
        // instance.
        instance = this
        super.onCreate()
        JodaTimeAndroid.init(this)
        component.inject(this)
        val intentFilter = IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
        // The receiver is registered with LocalBroadcastManager, so it only gets DEEPLINK_ACTION
        // broadcasts sent inside this process through that manager.
        LocalBroadcastManager.getInstance(this).registerReceiver(DeepLinkReceiver(), intentFilter)
        initializeGooglePlacesSDK()
        configureFlutter()
        // Set up a global error handler for RxJava to catch undeliverable errors.
        RxJavaPlugins.setErrorHandler { throwable: Throwable? ->
            // Swallow UndeliverableException wrapping an ApiClientException.
            if (throwable is UndeliverableException && throwable.cause is ApiClientException) {
                Log.e("HotlightsApp", "Swallowed UndeliverableException caused by ApiClientException", throwable)
            } else {
                // Re-throw any other exceptions.
                throw throwable!!
            }
        }
    }

    private fun configureFlutter() {
        // Engines created from one group share resources, so the extra tab engines cost less than
        // separately built FlutterEngine instances.
        val flutterEngineGroup = FlutterEngineGroup(this)
        val apiEngine = flutterEngineGroup.createAndRunEngine(
            this,
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                "apiModuleProd"
            ),
            "/api"
        )
        val navEngine = flutterEngineGroup.createAndRunEngine(
            this,
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                "navModuleProd"
            ),
            "/home"
        )

        // Generated plugins are registered only on the navigation engine here; the api and tab
        // engines get none from this call.
        GeneratedPluginRegistrant.registerWith(navEngine)

        FlutterEngineCache.getInstance()
            .put("com.belvomex.hotlights/api", apiEngine)

        FlutterEngineCache.getInstance()
            .put("com.belvomex.hotlights/navigation", navEngine)

        // The tab screens (FlutterTabActivity) show their route on the engine cached under
        // "com.belvomex.hotlights{route}": the navigation module's entrypoint, which holds the
        // routes, started on each tab's route.
        for (route in listOf("/orders", "/rewards", "/tour")) {
            // For example, the route "/orders" gives the key "com.belvomex.hotlights/orders",
            // which holds an engine running navModuleProd started at that route.
            FlutterEngineCache.getInstance().put(
                "com.belvomex.hotlights$route",
                flutterEngineGroup.createAndRunEngine(
                    this,
                    DartExecutor.DartEntrypoint(
                        FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                        "navModuleProd"
                    ),
                    route
                )
            )
        }

        // Receives the same api and nav engines that were cached above.
        flutterModule = FlutterModuleUtil(applicationContext, apiEngine, navEngine)
    }


    private fun initializeGooglePlacesSDK() {
        val appInfo = applicationContext.packageManager
            .getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
        val apiKey =
            appInfo.metaData.getString("com.google.android.geo.API_KEY")
        // When the metadata entry is missing, Places is left uninitialized and no error is logged.
        if (apiKey != null) {
            Places.initialize(applicationContext, apiKey)
        }
    }

    /** Whether the feature flag is on; a flag that hasn't been fetched counts as on. */
    fun isFeatureFlagActive(key: FlagKey): Boolean = session.featureFlagProvider?.isFlagActive(key) ?: true

    /** Returns the client id.  */
    val clientId: String
        get() = this.getText(R.string.kk_cid).toString()

    /** Returns the client key for the current day of the month.  */
    val clientKey: String
        get() {
            // The resource holds Base64 text that decodes to "|"-separated entries, each itself
            // Base64. Today's entry is picked by day of month: on the 5th, split[4] is decoded and
            // returned, so the value changes at local midnight.
            val value = this.getText(R.string.kk_ck).toString()
            val split = Base64.decode(value, Base64.DEFAULT).toString(Charsets.UTF_8).split("|")
            val day = LocalDate.now().dayOfMonth
            return Base64.decode(split[day - 1], Base64.DEFAULT).toString(Charsets.UTF_8)
        }

    val foregroundActivityContext : Context? get() {
        synchronized(this) {
            return currentUIContext
        }
    }

    fun updateCurrentUIContext(context: Context?) {
        synchronized(this) {
            currentUIContext = context
        }
    }

    /** The Data stored per session.  */
    val session: Session
        get() {
            // Each read goes back to the Dagger component rather than caching a Session here.
            return component.session()
        }
}
