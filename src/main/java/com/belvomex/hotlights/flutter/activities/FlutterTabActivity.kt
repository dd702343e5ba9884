package com.belvomex.hotlights.flutter.activities

import android.os.Bundle
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityFlutterTabBinding
import io.flutter.embedding.android.FlutterFragment

/**
 * Base for tab screens. Each one hosts a single FlutterFragment bound to a pre-warmed engine
 * chosen by its route.
 */
abstract class FlutterTabActivity: BaseMainActivity<ActivityFlutterTabBinding>() {

    private fun attachFlutterFragment(routeName: String) {
        // Uses the engine cached under the id "com.belvomex.hotlights{route}"
        val engineId = "com.belvomex.hotlights$routeName"

        // The engine must already be in FlutterEngineCache under engineId before the fragment
        // attaches.
        val flutterFragment =
            FlutterFragment.withCachedEngine(engineId)
                .shouldAttachEngineToActivity(true)
                .build<FlutterFragment>()

        // This replaces rather than adds, so fragmentHolder keeps a single fragment, including
        // after the manager restores one from saved state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentHolder, flutterFragment, TAG_FLUTTER_FRAGMENT)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Subclasses call this from onCreate with their route, such as "/orders".
     */
    protected fun navigate(routeName: String) {
        attachFlutterFragment(routeName)
    }

    override val layoutId = R.layout.activity_flutter_tab

    companion object {
        private const val TAG_FLUTTER_FRAGMENT = "flutter_fragment"
    }
}
