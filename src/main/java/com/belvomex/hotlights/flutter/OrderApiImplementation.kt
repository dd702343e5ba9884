/*
 * Receives order requests from Flutter through OrderApi and opens native build-your-own product
 * screens. The dozen and three-pack calls each launch a coroutine. The coroutine reads the
 * foreground activity context and the session from the application singleton. It asks the session
 * to fetch a custom product of kind "byod" or "byot", stores the result on the session, and starts
 * ByodActivity or ByotActivity with that product. If the fetch fails, an alert shows the error's
 * message, or a fallback string when there is none. The six-pack call only logs.
 */
package com.belvomex.hotlights.flutter

import android.content.Intent
import android.util.Log
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.flutter.pigeons.OrderApi
import com.belvomex.hotlights.ordering.activities.ByodActivity
import com.belvomex.hotlights.ordering.activities.ByotActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to a scope built on Dispatchers.Main makes every launch in this class
 * run on the Android main thread, where starting activities and showing dialogs is allowed.
 */
class OrderApiImplementation() :
    OrderApi, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    override fun showNativeCustomDozen(guestId: String?) {
        launch {
            Log.d("FlutterModuleUtil", "Flutter call: Native implementation to show custom dozen goes here!")
            // The context is captured before the fetch begins. When the result arrives, the intent
            // therefore uses the activity that was in front at request time. If that context is
            // null, the product is still stored on the session, but no screen opens.
            val context = HotlightsApplication.instance.foregroundActivityContext
            val session = HotlightsApplication.instance.session

            // "byod" selects the kind of product fetched. A successful fetch that yields null
            // changes nothing. On failure, the error is printed and the alert falls back to a
            // string resource when the error or its message is null.
            session.fetchCustomDozen(
                "byod",
                onSuccess = {
                    it?.let { sessionProduct ->
                        session.product = sessionProduct
                        context?.let {
                            val intent = Intent(
                                it,
                                ByodActivity::class.java
                            )
                            // The product reaches the new screen two ways: through
                            // session.product, set just above, and as the "productModel" extra.
                            intent.putExtra("productModel", sessionProduct)
                            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called
                            // from a context that is not an Activity. Setting it keeps the call
                            // working whatever kind of context was stored.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            it.startActivity(intent)
                        }
                    }
                },
                onFailure = {
                    println(it)
                    val errorMessage = it?.message ?: HotlightsApplication.instance.getString(R.string.there_was_an_issue_with_you_custom_dozen)
                    var positiveButtonLabel = HotlightsApplication.instance.getString(R.string.close)
                    showAlertDialog(
                        title = "Uh oh!",
                        message = errorMessage,
                        buttonText = positiveButtonLabel
                    )
                }
            )
        }
    }

    override fun showNativeCustomThreePack(guestId: String?) {
        launch {
            Log.d("FlutterModuleUtil", "Flutter call: Native implementation to show custom three goes here!")
            val context = HotlightsApplication.instance.foregroundActivityContext
            val session = HotlightsApplication.instance.session

            // This is the same flow as the dozen call. It uses the same fetch method with item
            // type "byot" and opens ByotActivity instead.
            session.fetchCustomDozen(
                itemType = "byot",
                onSuccess = { byotProduct ->
                    byotProduct?.let { sessionProduct ->
                        session.product = sessionProduct
                        context?.let {
                            val intent = Intent(
                                it,
                                ByotActivity::class.java
                            )
                            intent.putExtra("productModel", sessionProduct)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            it.startActivity(intent)
                        }
                    }
                },
                onFailure = {
                    println(it)
                    val errorMessage = it?.message ?: HotlightsApplication.instance.getString(R.string.there_was_an_issue_with_you_custom_dozen)
                    var positiveButtonLabel = HotlightsApplication.instance.getString(R.string.close)
                    showAlertDialog(
                        title = "Uh oh!",
                        message = errorMessage,
                        buttonText = positiveButtonLabel
                    )
                }
            )
        }
    }

    /**
     * No native six-pack builder exists, so this only logs the request.
     */
    override fun showNativeCustomSixPack(guestId: String?) {
        Log.d("FlutterModuleUtil", "Flutter call: Native implementation to show custom six pack goes here!")
    }
}
