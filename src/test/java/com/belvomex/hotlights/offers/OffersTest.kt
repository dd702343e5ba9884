/*
 * Checks the offers screens, reached through deep links. The rewards link first needs sign-in,
 * then lists the offers and opens a tapped one. An offer link opens that offer, or the list if it
 * is no longer offered. loyaltyViewFlagOff must run before the app fetches its configuration, so
 * the native offers screen is chosen. status reads an offer's state back from the server to
 * confirm the app marked it read.
 */
package com.belvomex.hotlights.offers

import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.appconfiguration.FlagKey
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.flutter.pigeons.ConfigurationApi
import com.belvomex.hotlights.flutter.pigeons.ConfigurationResponse
import com.belvomex.hotlights.flutter.pigeons.FeatureFlag
import com.belvomex.hotlights.offers.activities.OfferDetailsActivity
import com.belvomex.hotlights.offers.activities.OffersActivity
import com.skydoves.androidribbon.RibbonView
import io.flutter.plugin.common.BinaryMessenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.host.AppHost
import java.nio.ByteBuffer

/** Offers: the rewards link leads to the customer's offers; one opened is read on the server. */
@RunWith(RobolectricTestRunner::class)
class OffersTest {
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication
    /**
     * single throws if the offer is missing or listed twice, so a test fails loudly instead of
     * reading the wrong offer's status.
     */
    private fun status(id: String) = server.offers.offers(server.accounts.byEmail("quinn.offers@example.com"))
        .map { it.asJsonObject }.single { it["messageId"].asString == id }["status"].asString

    /**
     * The app's Dart side answers the configuration the app fetches with the loyalty view flag off,
     * which sends the rewards link to the native offers. The channel is the one the pigeon sends on.
     */
    private fun loyaltyViewFlagOff() {
        // Filled by the three-argument send below, which is the overload fetchConfiguration calls
        // when it expects a reply.
        var channel = ""
        // The throwaway messenger only records the channel name; it never replies, so the empty
        // callback is never called.
        ConfigurationApi(object : BinaryMessenger {
            override fun send(name: String, message: ByteBuffer?) {}
            override fun send(name: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) { channel = name }
            override fun setMessageHandler(name: String, handler: BinaryMessenger.BinaryMessageHandler?) {}
        }).fetchConfiguration("") {}
        // Registered on the app's own navigation engine, so the app's configuration fetch gets
        // this reply instead of waiting on Dart code that does not run in the test.
        app.flutterModule.navigationEngine.dartExecutor.binaryMessenger.setMessageHandler(channel) { _, reply ->
            val flags = listOf(FeatureFlag(FlagKey.PAYTRONIX_LOYALTY_VIEW.value, false))
            // The reply is a one-element list holding the response, encoded with the pigeon's
            // codec so the app's side can decode it.
            reply.reply(ConfigurationApi.codec.encodeMessage(listOf(ConfigurationResponse(flags))))
        }
    }

    @Test
    fun theRewardsLinkListsTheOffersOnceSignedInAndATappedOneOpensAndIsRead() {
        // Installed before the link is launched, because the flag decides where the rewards link
        // goes once the customer is signed in.
        loyaltyViewFlagOff()
        // The customer has no saved credentials, so the rewards link opens sign-in first, and
        // signing in carries on to the linked screen.
        val signIn = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/rewards"))
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        signIn.findViewById<EditText>(R.id.fragSignInEmailTxt).setText("quinn.offers@example.com")
        signIn.findViewById<EditText>(R.id.fragSignInPasswordTxt).setText("Sprinkle#2026")
        signIn.findViewById<Button>(R.id.fragSignInSignInBtn).performClick()
        val offers = AppHost.follow(signIn)
        assertEquals(OffersActivity::class.java, offers.javaClass)
        val texts = AppHost.visibleTexts(offers)
        listOf("Dozen for $9.99", "Valid through Dec 31", "Order now", "Free coffee Friday", "Find a Shop")
            .forEach { assertTrue(it, texts.contains(it)) }
        val list = offers.findViewById<ListView>(R.id.actOffersList)
        // Only the first row, the unread offer, wears the NEW ribbon.
        assertEquals("NEW", list.getChildAt(0).findViewById<RibbonView>(R.id.widgetOffersListItemBannerText).text)
        // The list's description counts every offer and the unread ones, for screen readers.
        assertEquals("2 offers, 1 unread.", list.contentDescription)

        list.performItemClick(list.getChildAt(0), 0, 0)
        val details = AppHost.follow(offers)
        assertEquals(OfferDetailsActivity::class.java, details.javaClass)
        assertTrue(AppHost.visibleTexts(details).contains("Any Original Glazed dozen for $9.99 at your shop."))
        // Opening the details is enough to mark the offer read on the server; there is no separate
        // action for it.
        assertEquals("READ", status("of-1"))
    }

    @Test
    fun anOfferLinkOpensThatOfferAndOneNoLongerOfferedLeavesTheList() {
        // Saved credentials skip sign-in, so both links below open their screens directly.
        app.component.session().saveCredentials("quinn.offers@example.com", "Sprinkle#2026")
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).javaClass)
        // of-0 is no longer offered, so the link falls back to the offers list instead of a
        // details screen.
        val gone = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/offerdetail/of-0"))
        assertEquals(OffersActivity::class.java, gone.javaClass)

        val offer = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/offerdetail/of-2"))
        assertEquals(OfferDetailsActivity::class.java, offer.javaClass)
        val texts = AppHost.visibleTexts(offer)
        assertTrue(texts.contains("A free small coffee with any doughnut on Fridays."))
        assertTrue(texts.contains("Find a Shop"))
    }
}
