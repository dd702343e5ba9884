package com.belvomex.hotlights.shops

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.core.view.allViews
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.widgets.AccountPreferenceSwitchView
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.shops.activites.HotlightActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.PlacesStandIn
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.host.AppHost
import standin.host.LocationHost

/**
 * The shop finder and a shop's hot-light status, opened from the account menu's "Favorite
 * Shop" row. The user doesn't let the app use the device's location, so the app opens the place
 * search, and the shops near the place picked are listed.
 */
@RunWith(RobolectricTestRunner::class)
class ShopsTest {
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication

    /**
     * Returns the list after the permission answer; granting also records the permission on the
     * application, since the result callback alone does not change what a later permission check
     * reports.
     */
    private fun shopList(allowLocation: Boolean = false): Activity {
        app.component.session().saveCredentials("harper.shops@example.com", "Fritter#2026")
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).javaClass)
        val menu = AppHost.launch(Intent(app, AccountActivity::class.java))
        menu.findViewById<View>(R.id.actAccountFavoriteShopMenuItem).performClick()
        val shops = AppHost.follow(menu)
        assertEquals(ShopListActivity::class.java, shops.javaClass)
        // The user answers "Don't allow" (or "Allow") to the location permission.
        val asked = shadowOf(shops).lastRequestedPermission
        if (allowLocation) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Every requested permission gets the same answer, with one result for each permission
        // asked.
        shops.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (allowLocation) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        return shops
    }

    /** The place search the app opened; the user picks the place named [name] at [at]. */
    private fun pickPlace(shops: Activity, name: String, at: LatLng) {
        // nextStartedActivity takes the intent off the queue, so each call answers the next search
        // the app opened and checks it is the autocomplete action.
        val search = shadowOf(app).nextStartedActivity
        assertEquals(Autocomplete.ACTION_AUTOCOMPLETE, search.action)
        // The result goes straight to the list screen as if the autocomplete activity had returned
        // it; settle then lets the list reload.
        shadowOf(shops).receiveResult(search, Activity.RESULT_OK,
            PlacesStandIn.autocompleteResult(Place.builder().setName(name).setLatLng(at).build()))
        AppHost.settle()
    }

    /**
     * The row whose views include a TextView showing the name; first throws if none matches.
     */
    private fun shopRow(activity: Activity, name: String): View =
        activity.findViewById<ViewGroup>(R.id.actShopListShopsList).children
            .first { row -> row.allViews.any { it is TextView && it.text == name } }

    /**
     * Reads only the name views inside the list, in view order, which is the order shown.
     */
    private fun shopNames(activity: Activity): List<String> =
        activity.findViewById<View>(R.id.actShopListShopsList).allViews
            .filter { it.id == R.id.widgetShopInfoNameText }.map { (it as TextView).text.toString() }.toList()

    @Test
    fun theShopsNearAPlaceShowNearestFirstASearchNarrowsThemAndTheFavouriteIsStored() {
        val shops = shopList()
        // The order checked is the list's sort by distance from the place picked.
        pickPlace(shops, "Winston-Salem, NC", LatLng(36.0950, -80.3000))
        assertEquals(listOf("Stratford Road", "Peters Creek"), shopNames(shops))

        // The header's right button opens the place search again, which the next pickPlace
        // answers.
        shops.findViewById<View>(R.id.widgetTextHeaderRightButton).performClick()
        pickPlace(shops, "Charlotte, NC", LatLng(35.2271, -80.8431))
        // A place near another city replaces the list rather than adding to it.
        assertEquals(listOf("South Boulevard"), shopNames(shops))

        // The shop's details, and its heart.
        shopRow(shops, "South Boulevard").performClick()
        AppHost.settle()
        val texts = AppHost.visibleTexts(shops)
        listOf("South Boulevard", "Every day", "6:00 AM - 11:00 PM").forEach { assertTrue(it, texts.contains(it)) }
        shops.findViewById<View>(R.id.fragShopDetailsFavoriteButton).performClick()
        AppHost.settle()
        // The favourite is checked both in the server's account record and in the session's
        // authenticated user; 103 is the shop just favourited.
        assertEquals(103, server.accounts.byEmail("harper.shops@example.com").get("favoriteShopId").asInt)
        assertEquals(103, app.component.session().authentication.value?.favoriteShopId)
    }

    @Test
    fun theShopsNearestTheDeviceAreListedWhenTheUserAllowsItsLocationOrTurnsLocationOn() {
        // The position is set before the list opens, so the first location read after the grant
        // sees it.
        LocationHost.setPosition(36.0650, -80.2650)
        val shops = shopList(allowLocation = true)
        AppHost.settle()
        // From this position Peters Creek comes first, the reverse of the place search above, so
        // the order follows the device.
        assertEquals(listOf("Peters Creek", "Stratford Road"), shopNames(shops))

        // Location turned off, "Use my location" opens the device's location settings; back from
        // there with it on, at another place, the list follows the device.
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(false)
        shops.findViewById<View>(R.id.actShopListUseMyLocationButton).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
        location.setLocationEnabled(true)
        LocationHost.setPosition(36.0917, -80.3045)
        // Pausing and resuming as on the way back from settings makes the list read the location
        // again.
        Instrumentation().callActivityOnPause(shops)
        Instrumentation().callActivityOnResume(shops)
        AppHost.settle()
        // The new position puts Stratford Road first again, so the list was rebuilt from the new
        // location.
        assertEquals(listOf("Stratford Road", "Peters Creek"), shopNames(shops))
    }

    @Test
    fun aShopsDetailsShowItsHotLightStatusAndTheUserCanBeToldWhenItComesOn() {
        val shops = shopList()
        pickPlace(shops, "Winston-Salem, NC", LatLng(36.0950, -80.3000))
        shopRow(shops, "Stratford Road").performClick()
        AppHost.settle()
        val light = shops.findViewById<View>(R.id.fragShopDetailsHotLightImage)
        // The status is read from the image's content description, which carries the on or off
        // wording.
        assertEquals(shops.getString(R.string.hotlight_is_on), light.contentDescription)

        shops.findViewById<View>(R.id.fragShopDetailsNotificationsSwitch).performClick()
        AppHost.settle()
        // The subscription is looked up in the server's customer records for shop 101, the one
        // opened above.
        assertTrue(server.customerRecords.shopSubscriptions(server.accounts.byEmail("harper.shops@example.com"))
            .any { it.asJsonObject["shopId"].asInt == 101 && it.asJsonObject["isSubscribed"].asBoolean })

        light.performClick()
        assertEquals(HotlightActivity::class.java, AppHost.follow(shops).javaClass)
        // The account's notifications list the shop by its name.
        val notifications = AppHost.launch(Intent(app, AccountActivity::class.java)).let { menu ->
            menu.findViewById<View>(R.id.actAccountNotificationsMenuItem).performClick()
            AppHost.follow(menu)
        }
        // Only the preference switch rows are read, so the list must hold exactly the one
        // subscribed shop.
        assertEquals(listOf("Stratford Road"), notifications.window.decorView.allViews.filterIsInstance<AccountPreferenceSwitchView>().map { it.text.toString() }.toList())
    }
}
