/*
 * Robolectric tests of the inbox, notification preferences and payment methods, run through
 * AppHost against its server records. Sign-in saves credentials and launches the app, expecting
 * the Flutter home. Most screens are then reached by opening AccountActivity and clicking a row.
 * After each change the test follows the screen and reads the server's account or customer
 * records, so both the UI and what reached the server are checked. backTo replays a return to a
 * list so that it shows the latest data.
 */
package com.belvomex.hotlights.account

import android.app.Activity
import android.app.Instrumentation
import android.content.DialogInterface
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.allViews
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.account.activities.MessageDetailsActivity
import com.belvomex.hotlights.account.activities.MessagesActivity
import com.belvomex.hotlights.account.activities.NotificationsActivity
import com.belvomex.hotlights.account.activities.PaymentMethodDetailsActivity
import com.belvomex.hotlights.account.activities.PaymentMethodsActivity
import com.belvomex.hotlights.account.widgets.AccountMenuItemView
import com.belvomex.hotlights.account.widgets.AccountPreferenceSwitchView
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.host.AppHost

/**
 * Messages, notification preferences and payment methods. Notifications and payment
 * methods are opened from the account menu (opened by intent once signed in, as in AccountMenuTest);
 * the inbox is reached only by the app's message link, which without a matching title leaves it on
 * the list.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * Started per test instance; the tests read the accounts and customer records it keeps.
     */
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    /**
     * The server's record for the signed-in test account, looked up afresh on each use.
     */
    private val pat get() = server.accounts.byEmail("pat@example.com")

    private fun signIn() {
        app.component.session().saveCredentials("pat@example.com", "Glazed#2026")
        assertEquals(FlutterHomeActivity::class.java, AppHost.launch(launcher).javaClass)
    }

    /**
     * Signs in, opens the menu, clicks the given row and returns the screen that the click leads
     * to.
     */
    private fun openFromMenu(row: Int): Activity {
        signIn()
        val menu = AppHost.launch(Intent(app, AccountActivity::class.java))
        menu.findViewById<View>(row).performClick()
        return AppHost.follow(menu)
    }

    /** As a device does when the screen over [screen] closes: [screen] comes back to the front. */
    private fun backTo(screen: Activity): Activity {
        // Runs the screen's onRestart as a device would after the screen above it closes, then
        // follows what that starts.
        Instrumentation().callActivityOnRestart(screen)
        return AppHost.follow(screen)
    }

    @Test
    fun theInboxListsTheMessageAndTappingItOpensItsDetails() {
        signIn()
        // Opened only through the message link, which lands on the list because no message title
        // matches.
        val inbox = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/messagedetail"))
        assertEquals(MessagesActivity::class.java, inbox.javaClass)
        assertTrue(AppHost.visibleTexts(inbox).contains("Fresh batch tonight"))

        // Both the row and the details show the message's date.
        val date = DateFormat.getDateFormat(inbox).format(DateTime("2099-12-31T00:00:00Z").toDate())
        val list = inbox.findViewById<ListView>(R.id.actMessagesList)
        // Row 0 is the only message; its date view must match the same text the details screen
        // shows.
        assertEquals(date, list.getChildAt(0).findViewById<TextView>(R.id.widgetMessagesListItemDate).text.toString())
        list.getChildAt(0).performClick()
        val details = AppHost.follow(inbox)
        assertEquals(MessageDetailsActivity::class.java, details.javaClass)
        val texts = AppHost.visibleTexts(details)
        assertTrue(texts.containsAll(listOf("Fresh batch tonight", date)))
        assertTrue(texts.contains("The hot light comes on at 7 pm at your shop."))
    }

    @Test
    fun turningOnAShopsHotLightReachesTheServer() {
        val screen = openFromMenu(R.id.actAccountNotificationsMenuItem)
        assertEquals(NotificationsActivity::class.java, screen.javaClass)
        val rows = screen.window.decorView.allViews.filterIsInstance<AccountPreferenceSwitchView>().toList()
        // The shops must appear in this order, with the first already subscribed and the second
        // not.
        assertEquals(listOf("Stratford Road", "Peters Creek"), rows.map { it.text.toString() })
        assertEquals(listOf(true, false), rows.map { it.isChecked })

        // The click goes to the switch inside the row, and single() requires that the row holds
        // exactly one switch.
        rows[1].allViews.filterIsInstance<SwitchCompat>().single().performClick()
        AppHost.follow(screen)
        // Picks the record for shop 102, the one just switched; single fails if it has no record
        // or more than one.
        val petersCreek = server.customerRecords.shopSubscriptions(pat)
            .map { it.asJsonObject }.single { it.get("shopId").asInt == 102 }
        assertTrue(petersCreek.get("isSubscribed").asBoolean)

        // The offers switch starts on, so one click turns it off.
        val messages = screen.findViewById<SwitchCompat>(R.id.actNotificationsOffersSwitch)
        assertTrue(messages.isChecked)
        messages.performClick()
        AppHost.follow(screen)
        // The latest push token post must carry the customer id and subscribed false.
        val sent = server.accounts.pushTokens.last()
        assertEquals("100001", sent.get("customerId").asString)
        assertFalse(sent.get("subscribed").asBoolean)
    }

    @Test
    fun anAddedCardIsListedAndARemovedOneIsGone() {
        val list = openFromMenu(R.id.actAccountPaymentMethodsMenuItem)
        assertEquals(PaymentMethodsActivity::class.java, list.javaClass)
        // The account starts with one card, ending 1111, already listed.
        assertTrue(AppHost.visibleTexts(list).contains("**** 1111"))

        list.findViewById<View>(R.id.actPaymentMethodsAddPaymentMethodButton).performClick()
        val details = AppHost.follow(list)
        assertEquals(PaymentMethodDetailsActivity::class.java, details.javaClass)
        details.findViewById<EditText>(R.id.actPaymentMethodDetailsCardNumberEditText).setText("5555555555554444")
        details.findViewById<EditText>(R.id.actPaymentMethodDetailsExpDateText).setText("1230")
        AppHost.type(details, R.id.actPaymentMethodDetailsCardNameText, "Weekend card")
        details.findViewById<Button>(R.id.actPaymentMethodDetailsAddCardButton).performClick()
        AppHost.follow(details)
        // After a successful save the details screen closes itself.
        assertTrue(details.isFinishing)

        // The list is refreshed through onRestart, so the new card shows only after backTo.
        backTo(list)
        val texts = AppHost.visibleTexts(list)
        assertTrue(texts.contains("**** 4444"))
        assertTrue(texts.contains("Weekend card"))

        // Picks the new card's row by its masked number; single fails if two rows match.
        list.window.decorView.allViews.filterIsInstance<AccountMenuItemView>().single { it.text == "**** 4444" }.performClick()
        val edit = AppHost.follow(list)
        assertEquals(PaymentMethodDetailsActivity::class.java, edit.javaClass)
        edit.findViewById<EditText>(R.id.actPaymentMethodDetailsCardNameText).setText("Treats card")
        edit.findViewById<Button>(R.id.actPaymentMethodDetailsAddCardButton).performClick()
        AppHost.follow(edit)
        assertTrue(edit.isFinishing)
        backTo(list)
        assertTrue(AppHost.visibleTexts(list).contains("Treats card"))

        val added = list.window.decorView.allViews.filterIsInstance<AccountMenuItemView>().single { it.text == "**** 4444" }
        added.findViewById<View>(R.id.widgetAccountMenuItemSwipeLayout).performClick()
        // Lets the confirmation dialog appear before it is read as the latest dialog.
        AppHost.settle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button confirms the removal; the test then checks both the list and the
        // server record.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.follow(list)
        assertFalse(AppHost.visibleTexts(list).contains("**** 4444"))
        assertTrue(AppHost.visibleTexts(list).contains("**** 1111"))
        // The server must keep only the original card.
        assertEquals(listOf("1111"), server.customerRecords.paymentMethods(pat).map { it.asJsonObject.get("lastFourDigits").asString })
    }

    @Test
    fun aCardPastItsExpiryIsNotSent() {
        val list = openFromMenu(R.id.actAccountPaymentMethodsMenuItem)
        list.findViewById<View>(R.id.actPaymentMethodsAddPaymentMethodButton).performClick()
        val details = AppHost.follow(list)
        details.findViewById<EditText>(R.id.actPaymentMethodDetailsCardNumberEditText).setText("4000056655665556")
        // An expiry already past, which the form must reject before sending anything.
        details.findViewById<EditText>(R.id.actPaymentMethodDetailsExpDateText).setText("0120")
        details.findViewById<Button>(R.id.actPaymentMethodDetailsAddCardButton).performClick()
        AppHost.follow(details)
        // The screen stays open and shows the error instead of closing as it does after a save.
        assertFalse(details.isFinishing)
        assertTrue(AppHost.visibleTexts(details).contains("Please enter a future expiration date"))
        // Still one card on the server, the one the account started with, so nothing was sent.
        assertEquals(1, server.customerRecords.paymentMethods(pat).size())
    }
}
