/*
 * Opens the native tour from the signed-out home's drawer, moves through its pages by a swipe and
 * by Next, and checks that Done reaches home and marks the tour complete. swipeLeft feeds the
 * pager a synthetic drag and settles it. The test then signs in while recording the deep-link
 * channel, to show no route is sent to the Dart side afterwards.
 */
package com.belvomex.hotlights.tour

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.flutter.pigeons.DeepLinkRouting
import com.belvomex.hotlights.tour.activites.TourActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost
import standin.host.DartSide

/** The native tour, opened from the signed-out home's drawer. */
@RunWith(RobolectricTestRunner::class)
class TourTest {
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication

    /** A finger dragged from right to left across the pager. */
    private fun swipeLeft(pager: ViewPager) {
        // Drags along the middle row from 90% to 10% of the width in ten moves 10 ms apart, then
        // lifts at 110 ms; e.g. a 1000 px pager gets moves at 820, 740 and so on down to 100.
        val y = pager.height / 2f
        val from = pager.width * 0.9f
        val to = pager.width * 0.1f
        val down = SystemClock.uptimeMillis()
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0))
        for (step in 1..10) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0))
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, to, y, 0))
        // settle draws the dirty windows, which lets the pager's scroll to the next page finish.
        AppHost.settle()
    }

    @Test
    fun theTourSwipesThroughItsPagesItsLastPageGoesHomeAndItIsNotShownAgain() {
        val home = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/home"))
        home.findViewById<View>(R.id.actHomeMenuButton).performClick()
        val tour = AppHost.tap(home, R.id.fragNavGuestTourButton)
        assertEquals(TourActivity::class.java, tour.javaClass)

        val pager = tour.findViewById<ViewPager>(R.id.viewPager)
        // A signed-out user's tour has no redemption page.
        assertEquals(5, pager.adapter!!.count)
        assertTrue(AppHost.visibleTexts(tour).contains(tour.getString(R.string.tour_ordering_title)))
        swipeLeft(pager)
        assertEquals(1, pager.currentItem)
        // Three Next taps from page 1 reach index 4, the last of the five pages.
        repeat(3) { tour.findViewById<View>(R.id.nextButton).performClick() }
        assertEquals(4, pager.currentItem)
        assertTrue(AppHost.visibleTexts(tour).contains(tour.getString(R.string.tour_hotlight_title)))
        assertFalse(tour.findViewById<View>(R.id.skipButton).isShown)
        assertFalse(tour.findViewById<View>(R.id.nextButton).isShown)

        val flutterHome = AppHost.tap(tour, R.id.doneButton)
        assertEquals(FlutterHomeActivity::class.java, flutterHome.javaClass)
        assertTrue(app.session.preferences.tourComplete)

        // Signing in afterwards doesn't ask the Dart side for the tour again.
        val routes = DartSide.handle({ DeepLinkRouting(it).navigateTo("") {} }, DeepLinkRouting.codec)
        // The launcher start reaches sign-in options because no credentials were stored.
        val options = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val signIn = AppHost.tap(options, R.id.actSignInOptionsSignInBtn)
        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText("Glazed#2026")
        assertEquals(FlutterHomeActivity::class.java, AppHost.tap(signIn, R.id.fragSignInSignInBtn).javaClass)
        assertEquals(listOf<List<Any?>>(), routes)
    }
}
