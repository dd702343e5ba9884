package com.belvomex.hotlights.scanrewards

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.payment.keyfetch.CardResolver
import app.payment.mapping.toCardMap
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.PaymentMethodDetailsActivity
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.flutter.pigeons.GoToScanTab
import com.belvomex.hotlights.scanrewards.activities.AddFundsActivity
import com.belvomex.hotlights.scanrewards.activities.AddFundsFailureActivity
import com.belvomex.hotlights.scanrewards.activities.AddFundsSuccessActivity
import com.belvomex.hotlights.scanrewards.activities.AutoRedemptionHelpActivity
import com.belvomex.hotlights.scanrewards.activities.ExampleCheckActivity
import com.belvomex.hotlights.scanrewards.activities.MissedTransactionsActivity
import com.belvomex.hotlights.scanrewards.activities.RewardsProgressActivity
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsGuestActivity
import com.selnonex.olopay.controls.PaymentCardDetailsForm
import cvv.CvvValueHolder
import errors.CardFetchException
import kotlinx.coroutines.runBlocking
import model.CardErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.host.AppHost
import standin.host.DartSide
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.stripe.android.R as StripeR
import com.google.android.material.R as MaterialR
import android.view.ContextThemeWrapper

/**
 * Scan and pay, rewards progress, add funds, missed transactions, the guest
 * screen and the payment SDK's card form and tokenising, mostly for Casey, whose card
 * (seeded in loyalty.json) holds $12.50 and two free doughnuts, with an expired and a current
 * stored card.
 */
@RunWith(RobolectricTestRunner::class)
class ScanRewardsTest {
    private val server = AppHost.start()
    private val app get() = RuntimeEnvironment.getApplication() as HotlightsApplication
    /**
     * The loyalty id the server's balance, progress and claims records are looked up by.
     */
    private val casey = "105001"

    /** Signs in at the app's start, reaching home; the auto-redemption help was seen before unless told. */
    private fun signIn(autoRedemptionHelpSeen: Boolean = true, email: String = "casey.scan@example.com", password: String = "Sprinkles#2026"): Activity {
        app.component.session().saveCredentials(email, password)
        val home = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(FlutterHomeActivity::class.java, home.javaClass)
        // Only the first test passes false and expects the auto-redemption help screen; the others
        // switch it off here so it does not come over the scan screen.
        if (autoRedemptionHelpSeen) app.component.session().preferences.showAutoRedemptionHelp = false
        return home
    }

    private fun assertShows(screen: Activity, text: String) {
        // visibleTexts skips views that are not shown and adds a showing dialog's texts, so text
        // in a hidden view fails this check.
        val texts = AppHost.visibleTexts(screen)
        assertTrue("$text not in $texts", texts.contains(text))
    }

    /**
     * The link resolves to the app's own activity and follow runs on until nothing more starts, so
     * the class check confirms the app did not move on elsewhere.
     */
    private fun scanAndPay() = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/scanpay"))
        .also { assertEquals(ScanRewardsActivity::class.java, it.javaClass) }

    @Test
    fun scanAndPayShowsTheCardItsBalanceAndRewardsAndSwitchesAutoRedeem() {
        val home = signIn(autoRedemptionHelpSeen = false)
        // Sends the goToScanTab message as the Dart side would, with a null argument; the native
        // side's handling of it is what starts the help screen followed next.
        DartSide.call({ GoToScanTab.setUp(it, null) }, "goToScanTab", GoToScanTab.codec, null)
        // The first time rewards show, the auto-redemption help comes over the scan screen.
        val help = AppHost.follow(home)
        assertEquals(AutoRedemptionHelpActivity::class.java, help.javaClass)
        AppHost.tap(help, R.id.okButton)
        // Tapping OK finishes the help screen, leaving the screen beneath it.
        assertTrue(help.isFinishing)

        val scan = scanAndPay()
        val texts = AppHost.visibleTexts(scan)
        // Formats with a dollar sign, thousands separators and two decimals, e.g. 12.5 becomes
        // $12.50 and 1234.5 becomes $1,234.50, so the check follows whatever balance the server
        // holds.
        val balance = String.format("$%,.2f", server.loyalty.balance(casey))
        // The whole text list is the failure message, so a failed check shows everything that was
        // on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("6000100020005001", balance, "2 Free Doughnuts", "(12/31/2027)")))
        assertNotNull(scan.findViewById<ImageView>(R.id.actScanRewardsLoyaltyCardImage).drawable)

        val doughnuts = scan.findViewById<android.view.ViewGroup>(R.id.actScanRewardsRewardsList).getChildAt(0)
        doughnuts.findViewById<SwitchCompat>(R.id.widgetRewardRedemptionAutoRedeemSwitch).performClick()
        // settle lets the switch's request reach the server before the progress entry is read
        // back.
        AppHost.settle()
        assertTrue(server.loyalty.progress(casey, 11).get("autoRedeem").asBoolean)

        // The device's wallet is not set up.
        AppHost.tap(scan, R.id.actScanRewardsAddToGooglePayMenuItem)
        assertTrue(AppHost.visibleTexts(scan).any { it.startsWith("Unable to add to Google Pay.") })
    }

    @Test
    fun rewardsProgressShowsEachRewardAndItsHelpUntilDismissedForGood() {
        val home = signIn()
        // Opened from home as the user drawer's Rewards entry opens it: the scan screen hides its own entry while
        // the Paytronix checkout flag is on, as every flag is until the Dart side's configuration says otherwise.
        val rewards = Intent(app, RewardsProgressActivity::class.java)
        home.startActivity(rewards)
        // follow settles and returns the rewards progress screen started from home.
        val progress = AppHost.follow(home)
        val texts = AppHost.visibleTexts(progress)
        assertTrue(texts.toString(), texts.containsAll(listOf("How do rewards work?", "4/9", "Doughnuts", "3/5", "Coffees", "0/6")))

        // Ticking the box before OK makes the dismissal permanent; the second open below shows the
        // choice was kept, not just that the view was hidden.
        progress.findViewById<android.widget.CheckBox>(R.id.hideHelpCheckbox).isChecked = true
        AppHost.tap(progress, R.id.okButton)
        assertFalse(AppHost.visibleTexts(progress).contains("How do rewards work?"))

        home.startActivity(rewards)
        val again = AppHost.follow(home)
        assertFalse(AppHost.visibleTexts(again).contains("How do rewards work?"))
        assertShows(again, "4/9")
    }

    @Test
    fun addFundsAsksForTheCvvThenFailsOnAnExpiredCardAndAddsWithAnother() {
        signIn()
        val addFunds = AppHost.launch(AppHost.linkIntent("https://app.hotlights.example/app/addfunds"))
        assertEquals(AddFundsActivity::class.java, addFunds.javaClass)
        assertShows(addFunds, "You can add up to $187 to your card.")

        // Tapping Add with the CVV empty raises the required-field error instead of leaving the
        // screen.
        AppHost.tap(addFunds, R.id.actAddFundsAddButton)
        assertShows(addFunds, "This field is required")
        AppHost.tap(addFunds, R.id.actAddFundsCvvTooltipButton)
        assertShows(addFunds, "The CVV is the 3- or 4-digit security code printed on your card.")
        // Back is pressed to close the tooltip; the test then goes on using the same add-funds
        // screen.
        addFunds.onBackPressed()
        AppHost.settle()

        AppHost.tap(addFunds, R.id.actAddFundsSelectAmountButton)
        // The amount picker is the latest dialog; picker position 3 gives $20, as the text checked
        // below confirms.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<NumberPicker>(R.id.picker).value = 3
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals("$20", addFunds.findViewById<TextView>(R.id.actAddFundsAmountText).text.toString())

        // The first card, the primary one, has expired.
        AppHost.type(addFunds, R.id.actAddFundsCvvEditText, "1234")
        // tap follows the activity the app starts, so the failure screen is returned rather than
        // the add-funds one.
        val failure = AppHost.tap(addFunds, R.id.actAddFundsAddButton)
        assertEquals(AddFundsFailureActivity::class.java, failure.javaClass)
        assertShows(failure, "This card has expired. Please choose another payment method.")

        // Index 1 chooses the second stored card; the CVV is typed again for it.
        addFunds.findViewById<Spinner>(R.id.actAddFundsPaymentMethodSpinner).setSelection(1)
        AppHost.settle()
        AppHost.type(addFunds, R.id.actAddFundsCvvEditText, "123")
        val success = AppHost.tap(addFunds, R.id.actAddFundsAddButton)
        assertEquals(AddFundsSuccessActivity::class.java, success.javaClass)
        assertShows(success, "$20 has been added to your card!")
        // The seeded 12.50 plus the 20 added gives 32.50, so only the second attempt charged the
        // loyalty card.
        assertEquals(BigDecimal("32.50"), server.loyalty.balance(casey))
    }

    @Test
    fun withoutAStoredCardAddFundsAsksForOneFirst() {
        // This account has no stored card, so Add funds on the scan screen leads to the payment
        // method form first.
        signIn(email = "robin.scan@example.com", password = "Maple#2026")
        val details = AppHost.tap(scanAndPay(), R.id.actScanRewardsLoyaltyAddFunds)
        assertEquals(PaymentMethodDetailsActivity::class.java, details.javaClass)
        details.findViewById<EditText>(R.id.actPaymentMethodDetailsCardNumberEditText).setText("5555555555554444")
        // The expiry is entered as four digits with no slash.
        details.findViewById<EditText>(R.id.actPaymentMethodDetailsExpDateText).setText("1230")
        AppHost.type(details, R.id.actPaymentMethodDetailsCardNameText, "Coffee card")
        // Saving the card goes on to add funds, where the new card is listed by its last four
        // digits.
        val addFunds = AppHost.tap(details, R.id.actPaymentMethodDetailsAddCardButton)
        assertEquals(AddFundsActivity::class.java, addFunds.javaClass)
        assertShows(addFunds, "**** 4444")
    }

    @Test
    fun aMissedTransactionIsClaimedForAShopFoundBySearch() {
        signIn()
        val missed = AppHost.tap(scanAndPay(), R.id.actScanRewardsMissedTransactionsMenuItem)
        assertEquals(MissedTransactionsActivity::class.java, missed.javaClass)

        AppHost.tap(missed, R.id.actMissedTransactionsLocationText)
        // The search runs on the typed text; the first result is then picked through the list's
        // item click.
        AppHost.type(missed, R.id.fragShopSearchInputText, "27103")
        AppHost.tap(missed, R.id.fragShopSearchButton)
        val list = missed.findViewById<ListView>(R.id.fragShopSearchList)
        // performItemClick needs a row view for the position, so one made by the adapter stands in
        // for it.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        AppHost.settle()
        assertEquals("Stratford Road", missed.findViewById<TextView>(R.id.actMissedTransactionsLocationText).text.toString())

        // Two days back keeps the visit in the past; it is typed without slashes and sent to the
        // server as MM/dd/yyyy, as the claim check below shows.
        val visit = LocalDate.now().minusDays(2)
        AppHost.type(missed, R.id.actMissedTransactionsVisitDateText, visit.format(DateTimeFormatter.ofPattern("MMddyyyy")))
        AppHost.type(missed, R.id.actMissedTransactionsCheckAmountText, "14.75")
        AppHost.type(missed, R.id.actMissedTransactionsCheckNbrText, "123")
        // A three-digit check number is refused with the message below; five digits are accepted.
        AppHost.tap(missed, R.id.actMissedTransactionsSubmitButton)
        assertShows(missed, "Please enter a valid check #")

        AppHost.type(missed, R.id.actMissedTransactionsCheckNbrText, "12345")
        AppHost.tap(missed, R.id.actMissedTransactionsSubmitButton)
        assertShows(missed, "Please allow 24 to 48 hours for credits to be reflected on your account.")
        // The claim just made is the last one the server recorded for the account; its StoreId is
        // the shop picked from the search.
        val claim = server.loyalty.claims(casey).last().asJsonObject
        assertEquals(101, claim.get("StoreId").asInt)
        assertEquals(12345, claim.get("CheckId").asInt)
        assertEquals(visit.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), claim.get("CheckDate").asString)

        val example = AppHost.tap(missed, R.id.actMissedTransactionsCheckNbrTooltip)
        assertEquals(ExampleCheckActivity::class.java, example.javaClass)
    }

    @Test
    fun theCardFormsCardIsTokenisedByTheGatewayAndMappedForTheFlutterSide() = runBlocking {
        // The guest screen needs no sign-in and serves as the context the form and the resolver
        // need.
        val screen = AppHost.launch(Intent(app, ScanRewardsGuestActivity::class.java))
        // The gateway's card form asks its screen for a Material Components theme.
        val form = PaymentCardDetailsForm(ContextThemeWrapper(screen, MaterialR.style.Theme_MaterialComponents_Light))
        form.findViewById<EditText>(StripeR.id.et_card_number).setText("4242424242424242")
        form.findViewById<EditText>(StripeR.id.et_expiry).setText("12/34")
        form.findViewById<EditText>(StripeR.id.et_cvc).setText("123")
        form.findViewById<EditText>(StripeR.id.postal_code).setText("27103")
        val setup = form.paymentMethodParams!!

        CardResolver.loadApiKey(screen)
        val card = CardResolver().getToken(screen, setup)
        // The gateway recorded the token under the id returned, with the brand worked out from the
        // number.
        assertEquals("visa", server.cardGateway.tokens.getValue(card.id).get("brand").asString)
        val map = card.toCardMap()
        // toCardMap splits the 12/34 expiry into month 12 and year 2034 and carries the last four
        // digits and postal code over unchanged.
        assertEquals(listOf("4242", "visa", 12, 2034, "27103"), listOf(map["last4"], map["cardType"], map["expMonth"], map["expYear"], map["postalCode"]))

        // An empty CVV is refused before the gateway is asked; a typed one becomes a single-use token.
        assertEquals(CardErrorCode.InvalidCVV, (runCatching { CardResolver().getCard(screen, CvvValueHolder("")) }.exceptionOrNull() as CardFetchException).errorCode)
        assertTrue(CardResolver().getCard(screen, CvvValueHolder("321")).token in server.cardGateway.tokens)
    }

    @Test
    fun theGuestScreenOffersSignUpAndSignIn() {
        val guest = AppHost.launch(Intent(app, ScanRewardsGuestActivity::class.java))
        assertEquals(CreateAccountActivity::class.java, AppHost.tap(guest, R.id.actAccountSignUpButton).javaClass)
        assertEquals(SignInActivity::class.java, AppHost.tap(guest, R.id.actAccountSignInButton).javaClass)
    }
}
