/*
 * Shows one notification passed in the launching intent as a serialized extra: its date, title,
 * body, an optional action button and an optional image. onCreate only wires the header's back
 * action. onStart reads the extra, records a view event through the tracker when both date and
 * title exist, and fills the text views. It then shows the action button for non-empty action text
 * and loads the image with Glide, hiding the image view when the URL is null, blank or fails to
 * load. Because all of this runs in onStart, the screen is refilled and the view event tracked
 * again each time the activity becomes visible.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.analytics.events.ViewMessageEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityMessageDetailsBinding
import com.belvomex.hotlights.models.Notification
import com.belvomex.hotlights.widgets.TextHeader

class MessageDetailsActivity : BaseMainActivity<ActivityMessageDetailsBinding>() {

    companion object {
        const val LOG_TAG = "MessageDetailsActivity"

        /**
         * @see Notification
         */
        const val EXTRA_MESSAGE = "message"
    }

    override val layoutId = R.layout.activity_message_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextHeader>(R.id.actViewMessageTextHeader).setOnBackListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // The extra is read with getSerializableExtra and a safe cast, so a missing or wrong-typed
        // value returns here and leaves every view unfilled and untracked.
        val notification = intent.getSerializableExtra(EXTRA_MESSAGE) as? Notification ?: return
        val date = notification.date
        val title = notification.title
        // Both values are smart-cast to non-null inside this branch, so the event is built only
        // when both exist; otherwise only a warning is logged and the screen is still filled.
        if (date != null && title != null) {
            tracker.track(ViewMessageEvent(date, title))
        } else {
            Log.w(LOG_TAG, "cannot track message view, date or title is null")
        }
        // A null date sets the text to null, leaving the view blank; otherwise the date is
        // formatted in the device's locale-dependent short date format.
        findViewById<TextView>(R.id.actMessageDetailsDateText).text = date?.let { DateFormat.getDateFormat(this).format(it.toDate()) }
        findViewById<TextView>(R.id.actMessageDetailsTitleText).text = notification.title
        findViewById<TextView>(R.id.actMessageDetailsBodyText).text = notification.message
        notification.actionText?.let {
            // For null or empty action text this block does nothing, so the button keeps whatever
            // visibility the layout gives it.
            if (it.isNotEmpty()) {
                findViewById<Button>(R.id.actMessageDetailsActionButton).also {
                    it.text = notification.actionText
                    it.visibility = View.VISIBLE
                    it.setOnClickListener {
                        // Parsing and starting the intent share one try, so any throwable, for
                        // example when no app can handle the ACTION_VIEW link, is reported as
                        // non-fatal and logged instead of crashing.
                        try {
                            val link = Uri.parse(notification.actionLink)
                            startActivity(Intent(Intent.ACTION_VIEW, link))
                        } catch (ex : Throwable) {
                            TrackNonFatal.trackException(ex)
                            Log.e(LOG_TAG, "error parsing action link ${notification.actionLink}")
                        }
                    }
                }
            }
        }

        notification.image?.let {
            if (it.isBlank()) {
                findViewById<ImageView>(R.id.actMessageDetailsImage).visibility = View.GONE
            } else {
                Glide.with(this)
                        .applyDefaultRequestOptions(RequestOptions.centerCropTransform())
                        .load(it)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(object: RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    isFirstResource: Boolean): Boolean {
                                findViewById<ImageView>(R.id.actMessageDetailsImage).visibility = View.GONE
                                // Returning true marks the failure as handled, so Glide does not
                                // put an error drawable on the target; the view stays hidden
                                // instead.
                                return true
                            }

                            override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean): Boolean {
                                findViewById<ImageView>(R.id.actMessageDetailsImage).visibility = View.VISIBLE
                                // Returning false lets Glide set the drawable on the view itself,
                                // applying the cross-fade.
                                return false
                            }
                        })
                        .into(findViewById<ImageView>(R.id.actMessageDetailsImage))
                        .waitForLayout()
            }
        } ?: run {
            findViewById<ImageView>(R.id.actMessageDetailsImage).visibility = View.GONE
        }
    }
}
