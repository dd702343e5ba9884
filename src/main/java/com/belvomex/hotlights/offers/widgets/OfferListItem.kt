package com.belvomex.hotlights.offers.widgets

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.models.Notification

import kotlinx.android.synthetic.main.widget_list_item_offers.view.*

import org.joda.time.DateTime

class OfferListItem @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStr: Int = 0) : ConstraintLayout(context, attr, defStr) {

    init {
        // Must run before any property below touches the synthetic views, which are looked up in
        // this inflated layout.
        inflate(context, R.layout.widget_list_item_offers, this)
    }

    var title: CharSequence?
        get() = widgetOffersListItemTitle.text
        set(v) {
            widgetOffersListItemTitle.text = v
        }

    var date: DateTime? = null
        set(v) {
            field = v
            // The value is only stored; setModel fills the date label from model.dates, not from
            // this property.
            widgetOffersListItemDate.text = null
            widgetOffersListItemDate.contentDescription = null
        }

    private lateinit var offer: Notification

    var isRead: Boolean = true
        set(b) {
            field = b
            if (b) {
                this.setBackgroundColor(resources.getColor(R.color.cool_white))
            } else {
                widgetOffersListItemTitle.setTypeface(widgetOffersListItemTitle.typeface, Typeface.BOLD)
            }
        }

    fun setModel(model: Notification) {
        // The error log below reads offer, so it is stored first.
        this.offer = model
        widgetOffersListItemTitle.text = model.title
        widgetOffersListItemDate.text = model.dates.toString()
        if (!model.promoCode.isNullOrEmpty()) {
            widgetOffersListItemCode.visibility = View.VISIBLE
            // The code is inserted into a string resource and rendered as HTML, so markup in that
            // resource shows styled.
            widgetOffersListItemCode.text = Html.fromHtml(context.getString(R.string.code_text, model.promoCode.toString()), Html.FROM_HTML_MODE_COMPACT)
        } else {
            widgetOffersListItemCode.visibility = View.GONE
        }

        if (!model.banner.isNullOrEmpty()) {
            widgetOffersListItemBannerText.visibility = View.VISIBLE
            widgetOffersListItemBannerText.text = model.banner
        } else {
            widgetOffersListItemBannerText.visibility = View.GONE
        }
        actOfferDetailsBodyText.text = model.message
        if (!model.image.isNullOrEmpty()) {
            val view = this
            // The request is bound to this view's lifecycle, and waitForLayout sizes it only once
            // the image view has been laid out.
            Glide.with(view)
                .load(model.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        actOfferDetailsImage.visibility = View.GONE
                        // Returning true tells Glide the failure is handled, so it sets no error
                        // drawable; hiding the image view replaces it.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        actOfferDetailsImage.visibility = View.VISIBLE
                        // Returning false lets Glide put the drawable into the view itself, with
                        // the cross-fade.
                        return false
                    }
                })
                .into(actOfferDetailsImage)
                .waitForLayout()
        } else {
            actOfferDetailsImage.visibility = View.GONE
        }
        // The action button needs both a link and a text; otherwise the same button is reused for
        // finding a shop.
        if (!model.actionLink.isNullOrEmpty() && !model.actionText.isNullOrEmpty()) {
            try {
                actOfferDetailsActionButton.visibility = View.VISIBLE
                actOfferDetailsActionButton.text = model.actionText
                actOfferDetailsActionButton.setOnClickListener {
                    onCustomizeClicked()
                }
            } catch (e: Throwable) {
                TrackNonFatal.trackException(e)
                Log.e("OfferDetailsActivity", "error parsing link " + this.offer.actionLink, e)
            }
        } else {
            actOfferDetailsActionButton.text = context.getText(R.string.find_a_shop)
            actOfferDetailsActionButton.visibility = View.VISIBLE
            actOfferDetailsActionButton.setOnClickListener {
                onFindAShopClicked()
            }
        }
    }
    /**
     * Both callbacks must be assigned before the button is clicked; reading an unset lateinit
     * property throws.
     */
    lateinit var onFindAShopClicked: () -> Unit
    lateinit var onCustomizeClicked: () -> Unit
}
