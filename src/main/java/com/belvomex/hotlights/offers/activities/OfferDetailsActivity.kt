package com.belvomex.hotlights.offers.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityOfferDetailsBinding
import com.belvomex.hotlights.models.Notification
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.widgets.TextHeader

class OfferDetailsActivity : BaseMainActivity<ActivityOfferDetailsBinding>() {

    private fun attachListeners() {
        findViewById<TextHeader>(R.id.actViewOfferTextHeader).setOnBackListener { onBackPressed() }
    }

    private fun displayOffer() {
        val offer = intent.getSerializableExtra(EXTRA_OFFER) as? Notification
        offer?.let {
            findViewById<TextView>(R.id.actOfferDetailsTitleText).text = offer.title
            findViewById<TextView>(R.id.actOfferDetailsBodyText).text = offer.message

            if (offer.image.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.actOfferDetailsImage).visibility = View.GONE
            } else {
                Glide.with(this)
                        .applyDefaultRequestOptions(RequestOptions.centerCropTransform())
                        .load(offer.image)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                findViewById<ImageView>(R.id.actOfferDetailsImage).visibility = View.GONE
                                return true
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                findViewById<ImageView>(R.id.actOfferDetailsImage).visibility = View.VISIBLE
                                return false
                            }
                        })
                        .into(findViewById<ImageView>(R.id.actOfferDetailsImage))
                        .waitForLayout()
            }

            if(offer.actionLink.isNullOrEmpty() || offer.actionText.isNullOrEmpty()) {
                findViewById<Button>(R.id.actOfferDetailsActionButton).text = getText(R.string.find_a_shop)
                findViewById<Button>(R.id.actOfferDetailsActionButton).visibility = View.VISIBLE
                findViewById<Button>(R.id.actOfferDetailsActionButton).setOnClickListener { btn -> onFindAShopClicked(btn) }
            } else {
                try {
                    val uri = Uri.parse(offer.actionLink)
                    findViewById<Button>(R.id.actOfferDetailsActionButton).visibility = View.VISIBLE
                    findViewById<Button>(R.id.actOfferDetailsActionButton).text = offer.actionText
                    findViewById<Button>(R.id.actOfferDetailsActionButton).setOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        } else {
                            Log.e(LOG_TAG, "error opening offer url. no suitable activity found for intent. url is $uri")
                            startActivity(Intent(this, ScanRewardsActivity::class.java))
                        }
                    }
                } catch (e: Throwable) {
                    TrackNonFatal.trackException(e)
                    Log.e(LOG_TAG, "error parsing link ${offer.actionLink}", e)
                }
            }
        }
    }

    private fun onFindAShopClicked(btn: android.view.View) {
        startActivity(Intent(this, ShopListActivity::class.java),
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
    }

    override val layoutId: Int get() {
        return R.layout.activity_offer_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        attachListeners()
        displayOffer()
    }

    companion object {
        const val LOG_TAG = "OfferDetailsActivity"
        const val EXTRA_OFFER = "EXTRA_OFFER"
    }
}
