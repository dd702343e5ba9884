/*
 * Maps app deep-link paths, declared with @AppDeepLink, to activity intents, each returned in a
 * new TaskStackBuilder. Some routes pick their target from a session setting or a feature flag.
 * Routes that need login go through handleAuthenticatedDeepLink: when the session is not
 * authenticated, it launches SplashActivity with the intended intent attached under
 * REDIRECT_INTENT. Path placeholders such as {id} and {url} are read from the extras Bundle under
 * the same names.
 */
package com.belvomex.hotlights.deeplinks

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.account.activities.MessagesActivity
import com.belvomex.hotlights.appconfiguration.FlagKey
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.flutter.activities.FlutterOrderActivity
import com.belvomex.hotlights.flutter.activities.FlutterRewardsActivity
import com.belvomex.hotlights.home.activities.HomeActivity
import com.belvomex.hotlights.offers.activities.OffersActivity
import com.belvomex.hotlights.ordering.activities.ReviewOrderActivity
import com.belvomex.hotlights.ordering.activities.StartOrderActivity
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.splash.activities.SplashActivity

object DeepLinkBuilder {

  @AppDeepLink("/app/home")
  @JvmStatic
  fun home(context: Context): TaskStackBuilder {
    // An unchecked cast: an application context that is not a HotlightsApplication throws
    // ClassCastException here, unlike the safe cast in isAuthenticated. Neither home target passes
    // through the login check.
    val isLoyaltyShown = (context.applicationContext as HotlightsApplication).session.showLoyaltyTab
    return if (isLoyaltyShown) {
      val intent = Intent(context, FlutterHomeActivity::class.java)
      return handleDeepLink(context, intent)
    } else {
      val intent = Intent(context, HomeActivity::class.java)
      return handleDeepLink(context, intent)
    }
  }

  @AppDeepLink("/shop/cart")
  @JvmStatic
  fun cart(context: Context, extras: Bundle): TaskStackBuilder {
    // Only the exact string "true" sets the flag. A missing key (null), "TRUE" or "1" gives false.
    // The outgoing extra is spelled "abandonedCart", not "abandonedcart".
    val fromAbandoned = extras.getString("abandonedcart") == "true"
    val intent = Intent(context, ReviewOrderActivity::class.java)
    intent.putExtra("abandonedCart", fromAbandoned)

    return handleAuthenticatedDeepLink(context, intent)
  }

  @AppDeepLink("/app/messagedetail")
  @JvmStatic
  fun messageDetail(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, MessagesActivity::class.java)
    intent.putExtra("SHOW_MESSAGE_DETAIL", true)
    // getString returns null when the link has no title, so the extra is stored as null.
    intent.putExtra("SHOW_MESSAGE_DETAIL_TITLE", extras.getString("title"))
    return handleAuthenticatedDeepLink(context, intent)
  }

  @AppDeepLink("/app/messagedetail/{id}")
  @JvmStatic
  fun messageDetailById(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, MessagesActivity::class.java)
    intent.putExtra("SHOW_MESSAGE_DETAIL", true)
    intent.putExtra("SHOW_MESSAGE_DETAIL_TITLE", extras.getString("title"))
    // The id comes from the {id} path segment and stays a String, which can be null.
    intent.putExtra("ID", extras.getString("id"))
    return handleAuthenticatedDeepLink(context, intent)
  }

  @AppDeepLink("/app/offerdetail")
  @JvmStatic
  fun offerDetail(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, OffersActivity::class.java)
    intent.putExtra("SHOW_OFFER_DETAIL", true)
    intent.putExtra("SHOW_OFFER_DETAIL_TITLE", extras.getString("title"))
    return handleAuthenticatedDeepLink(context, intent)
  }

  @AppDeepLink("/app/offerdetail/{id}")
  @JvmStatic
  fun offerDetailById(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, OffersActivity::class.java)
    intent.putExtra("SHOW_OFFER_DETAIL", true)
    intent.putExtra("SHOW_OFFER_DETAIL_TITLE", extras.getString("title"))
    intent.putExtra("ID", extras.getString("id"))
    return handleAuthenticatedDeepLink(context, intent)
  }

  @AppDeepLink("/app/orders")
  @JvmStatic
  fun orders(context: Context, extras: Bundle): TaskStackBuilder {
    // The flag decides both the screen and the login check: when on, the Flutter order screen
    // opens without the authentication check; when off, StartOrderActivity requires login.
    val isPaytronixLoyaltyViewActive =
        (context.applicationContext as HotlightsApplication).isFeatureFlagActive(
            FlagKey.PAYTRONIX_LOYALTY_VIEW
        )

    return if (isPaytronixLoyaltyViewActive) {
      val intent = Intent(context, FlutterOrderActivity::class.java)
      return handleDeepLink(context, intent)
    } else {
      val intent = Intent(context, StartOrderActivity::class.java)
      return handleAuthenticatedDeepLink(context, intent)
    }
  }

  @AppDeepLink("/app/rewards")
  @JvmStatic
  fun rewards(context: Context, extras: Bundle): TaskStackBuilder {
    val isPaytronixLoyaltyViewActive =
        (context.applicationContext as HotlightsApplication).isFeatureFlagActive(
            FlagKey.PAYTRONIX_LOYALTY_VIEW
        )

    // Same split as orders: the Flutter rewards screen skips the login check, while the fallback
    // OffersActivity requires it.
    return if (isPaytronixLoyaltyViewActive) {
      val intent = Intent(context, FlutterRewardsActivity::class.java)
      return handleDeepLink(context, intent)
    } else {
      val intent = Intent(context, OffersActivity::class.java)
      return handleAuthenticatedDeepLink(context, intent)
    }
  }

  @AppDeepLink("/app/shop/nearest")
  @JvmStatic
  fun shopNearest(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, ShopListActivity::class.java)
    // This flag is what separates this route from shopSearch, which opens the same activity with
    // no extras.
    intent.putExtra("SHOW_NEAREST", true)
    return handleDeepLink(context, intent)
  }

  @AppDeepLink("/app/shopsearch")
  @JvmStatic
  fun shopSearch(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, ShopListActivity::class.java)
    return handleDeepLink(context, intent)
  }

  @AppDeepLink("/app/shop/{id}")
  @JvmStatic
  fun shopId(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, ShopListActivity::class.java)
    // The boolean tells ShopListActivity to look for shopId; the id itself may be null if the link
    // carried none.
    intent.putExtra("showShopId", true)
    intent.putExtra("shopId", extras.getString("id"))
    return handleDeepLink(context, intent)
  }

  @AppDeepLink("/shop/order-start")
  @JvmStatic
  fun orderStart(context: Context, extras: Bundle): TaskStackBuilder {
    // Opens StartOrderActivity without the login check, unlike the fallback branch of orders.
    val intent = Intent(context, StartOrderActivity::class.java)
    return handleDeepLink(context, intent)
  }

  @AppDeepLink("/app/scanpay")
  @JvmStatic
  fun scanPay(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, ScanRewardsActivity::class.java)
    return handleAuthenticatedDeepLink(context, intent)
  }

  @AppDeepLink("/app/addfunds")
  @JvmStatic
  fun addFunds(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, ScanRewardsActivity::class.java)
    // Same screen as scanPay, with a flag asking it to begin adding funds.
    intent.putExtra("beginAddFunds", true)
    return handleAuthenticatedDeepLink(context, intent)
  }

  @AppDeepLink("/location/{url}")
  @JvmStatic
  fun shopLocation(context: Context, extras: Bundle): TaskStackBuilder {
    val intent = Intent(context, ShopListActivity::class.java)
    // The {url} placeholder value is passed as a String under shopUrl.
    intent.putExtra("showShopUrl", true)
    intent.putExtra("shopUrl", extras.getString("url"))
    return handleDeepLink(context, intent)
  }

  /**
   * Example: cart opened while logged out builds a stack holding only SplashActivity, whose
   * REDIRECT_INTENT extra is the ReviewOrderActivity intent. When logged in, ReviewOrderActivity
   * is the single intent in the stack.
   */
  private fun handleAuthenticatedDeepLink(context: Context, intent: Intent): TaskStackBuilder =
      if (isAuthenticated(context)) {
        handleDeepLink(context, intent)
      } else {
        Intent(context, SplashActivity::class.java).apply {
          // The target intent is nested as a Parcelable extra, so its own extras travel with it.
          putExtra("REDIRECT_INTENT", intent)
        }.let { handleDeepLink(context, it) }
      }
  
  /**
   * Every route ends here, adding a single intent to a new TaskStackBuilder built from the context.
   */
  private fun handleDeepLink(context: Context, intent: Intent): TaskStackBuilder = TaskStackBuilder.create(context).apply {
    addNextIntent(intent)
  }
  
  private fun isAuthenticated(context: Context): Boolean {
    // Uses a safe cast and null-safe calls, so a non-HotlightsApplication context, a missing
    // component or a missing session all give false. That sends authenticated routes to
    // SplashActivity rather than throwing.
    val component = ( context.applicationContext as? HotlightsApplication )?.component
    val session = component?.session()
    return session?.isAuthenticated ?: false
  }
}
