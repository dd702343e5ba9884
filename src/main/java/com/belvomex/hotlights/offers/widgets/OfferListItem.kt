/*
 * A list-row view that inflates its own layout and fills it from an offer model in setModel. The
 * promo code, banner, image and action button are each shown or hidden depending on whether the
 * matching model field is empty. The image loads through Glide, and the image view is hidden if
 * loading fails. The button runs one of two callbacks that the owner must assign before any click,
 * because both are lateinit and throw when read unassigned. isRead restyles the row when it is
 * set.
 */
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

import com.belvomex.hotlights.databinding.WidgetListItemOffersBinding

import org.joda.time.DateTime

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from XML or in code.
 */
class OfferListItem @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStr: Int = 0) : ConstraintLayout(context, attr, defStr) {

    init {
        // Must run before the binding below looks up its views, which are found in
        // this inflated layout.
        inflate(context, R.layout.widget_list_item_offers, this)
    }
    private val binding = WidgetListItemOffersBinding.bind(this)

    var title: CharSequence?
        get() = binding.widgetOffersListItemTitle.text
        set(v) {
            binding.widgetOffersListItemTitle.text = v
        }

    /**
     * This value is only stored and never touches a view. setModel writes the date text from
     * model.dates instead.
     */
    var date: DateTime? = null
        set(v) {
            field = v
        }

    private lateinit var offer: Notification

    /**
     * The default of true applies no styling, because the setter runs only on assignment. Setting
     * false only bolds the title and leaves the background as it was.
     */
    var isRead: Boolean = true
        set(b) {
            field = b
            if (b) {
                this.setBackgroundColor(resources.getColor(R.color.cool_white))
                // Typeface.create derives a NORMAL-weight face from the current one, which drops
                // any bold set earlier.
                binding.widgetOffersListItemTitle.typeface = Typeface.create(binding.widgetOffersListItemTitle.typeface, Typeface.NORMAL)
            } else {
                binding.widgetOffersListItemTitle.setTypeface(binding.widgetOffersListItemTitle.typeface, Typeface.BOLD)
            }
        }

    fun setModel(model: Notification) {
        this.offer = model
        binding.widgetOffersListItemTitle.text = model.title
        binding.widgetOffersListItemDate.text = model.dates.toString()
        if (!model.promoCode.isNullOrEmpty()) {
            binding.widgetOffersListItemCode.visibility = View.VISIBLE
            // The code_text resource is formatted with the promo code and then parsed as HTML, so
            // markup in the resource styles the displayed text.
            binding.widgetOffersListItemCode.text = Html.fromHtml(context.getString(R.string.code_text, model.promoCode.toString()), Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.widgetOffersListItemCode.visibility = View.GONE
        }

        if (!model.banner.isNullOrEmpty()) {
            binding.widgetOffersListItemBannerText.visibility = View.VISIBLE
            binding.widgetOffersListItemBannerText.text = model.banner
        } else {
            binding.widgetOffersListItemBannerText.visibility = View.GONE
        }
        binding.actOfferDetailsBodyText.text = model.message
        if (!model.image.isNullOrEmpty()) {
            val view = this
            // Glide.with(view) ties the request to this view's lifecycle.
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
                        binding.actOfferDetailsImage.visibility = View.GONE
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target; the image view is simply hidden.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.actOfferDetailsImage.visibility = View.VISIBLE
                        // Returning false lets Glide deliver the drawable to the image view with
                        // the cross-fade.
                        return false
                    }
                })
                .into(binding.actOfferDetailsImage)
                .waitForLayout()
        } else {
            binding.actOfferDetailsImage.visibility = View.GONE
        }
        // The custom action needs both a link and a text. Otherwise the button falls back to the
        // find-a-shop label, so the button is visible in both branches.
        if (!model.actionLink.isNullOrEmpty() && !model.actionText.isNullOrEmpty()) {
            try {
                binding.actOfferDetailsActionButton.visibility = View.VISIBLE
                binding.actOfferDetailsActionButton.text = model.actionText
                binding.actOfferDetailsActionButton.setOnClickListener {
                    onCustomizeClicked()
                }
            } catch (e: Throwable) {
                // Any throwable while setting up the button is reported as non-fatal and logged
                // with the link, so binding continues instead of crashing.
                TrackNonFatal.trackException(e)
                Log.e("OfferDetailsActivity", "error parsing link " + this.offer.actionLink, e)
            }
        } else {
            binding.actOfferDetailsActionButton.text = context.getText(R.string.find_a_shop)
            binding.actOfferDetailsActionButton.visibility = View.VISIBLE
            binding.actOfferDetailsActionButton.setOnClickListener {
                onFindAShopClicked()
            }
        }
    }
    /**
     * The click listeners read these callbacks at click time, not when setModel runs, so they may
     * be assigned after binding but before the first click.
     */
    lateinit var onFindAShopClicked: () -> Unit
    lateinit var onCustomizeClicked: () -> Unit
}
