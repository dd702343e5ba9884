/*
 * Drives the Flutter-backed screens under Robolectric and checks which FlutterEngine each screen's
 * fragment is attached to. One test signs in from the launcher and passes through the terms
 * screen. It confirms the server records acceptance only after Agree is tapped, and that home then
 * appears on the navigation engine. The other test opens orders, rewards and tour, and checks that
 * each uses the engine cached under the package prefix followed by its route.
 */
package com.belvomex.hotlights.flutter

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.TermsOfUseActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.flutter.activities.FlutterOrderActivity
import com.belvomex.hotlights.flutter.activities.FlutterRewardsActivity
import com.belvomex.hotlights.flutter.activities.FlutterTourActivity
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each Flutter screen keeps its FlutterFragment in the fragmentHolder container. The nullable
     * cast yields null when the holder is empty, and the cast to FragmentActivity throws for any
     * other kind of screen.
     */
    private fun flutterFragment(screen: Activity): FlutterFragment? =
        (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentHolder) as FlutterFragment?

    @Test
    fun aNewTermsAcceptanceIsRecordedBeforeHomeShowsItsFlutterScreen() {
        val options = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        options.findViewById<Button>(R.id.actSignInOptionsSignInBtn).performClick()
        val signIn = AppHost.follow(options)
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText("morgan@example.com")
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText("Boston#2026")
        signIn.findViewById<Button>(R.id.fragSignInSignInBtn).performClick()

        val terms = AppHost.follow(signIn)
        assertEquals(TermsOfUseActivity::class.java, terms.javaClass)
        val agree = terms.findViewById<Button>(R.id.actTermsOfUseAgreeButton)
        assertTrue(agree.isShown)
        // The flag is read before the tap, so a later true value can only come from tapping Agree,
        // not from signing in.
        assertFalse(server.accounts.byEmail("morgan@example.com")["termsAccepted"].asBoolean)

        agree.performClick()
        // Settling before the second read gives the acceptance time to reach the server's account
        // record.
        AppHost.settle()
        assertTrue(server.accounts.byEmail("morgan@example.com")["termsAccepted"].asBoolean)
        // returnResult passes the terms screen's result back to whichever screen is waiting on it,
        // and the test expects that to bring up the Flutter home.
        val home = AppHost.returnResult(terms)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        assertSame(
            FlutterEngineCache.getInstance().get("com.belvomex.hotlights/navigation"),
            flutterFragment(home)!!.flutterEngine
        )
    }

    @Test
    fun eachTabOpensOnItsOwnCachedEngine() {
        val orders = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/orders"))
        assertEquals(FlutterOrderActivity::class.java, orders.javaClass)
        val rewards = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/rewards"))
        assertEquals(FlutterRewardsActivity::class.java, rewards.javaClass)
        // Nothing in the app opens the tour tab; it is launched as its own screen.
        val tour = AppHost.launch(Intent(app, FlutterTourActivity::class.java))
        // Each cache key is the package prefix plus the route. For example, the tour screen must
        // use the engine stored under the prefix followed by /tour, just as home was checked
        // against /navigation.
        for ((screen, route) in listOf(orders to "/orders", rewards to "/rewards", tour to "/tour")) {
            val engine = flutterFragment(screen)!!.flutterEngine
            assertSame(FlutterEngineCache.getInstance().get("com.belvomex.hotlights$route"), engine)
        }
    }
}
