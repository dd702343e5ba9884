/*
 * Loading overlay with a themed background and a loader image loaded by Glide, which is skipped in
 * the layout editor preview. It is shown or hidden either at once or with a 250 ms alpha fade, and
 * toggle picks among those four paths.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetLoadingViewBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Fields
    //region

    private val binding = WidgetLoadingViewBinding.inflate(LayoutInflater.from(context), this)

    //endregion

    // Constructor
    //region

    init {
        background = androidx.core.content.ContextCompat.getDrawable(
            context,
            R.drawable.bg_loader,
        )

        if (!isInEditMode) {
            Glide.with(this)
                .load(R.drawable.img_loader)
                .into(binding.widgetLoadingViewImage)
        }
    }

    //endregion

    // Public
    //region

    fun animatedHide() {
        // GONE is set only when the fade ends, so the view stays visible while it fades to 0
        // alpha.
        animate()
            .alpha(0f)
            .setDuration(250)
            .withEndAction {
                visibility = GONE
            }
            .start()
    }

    fun animatedShow() {
        animate()
            .alpha(1f)
            .setDuration(250)
            .withStartAction {
                // Resetting to 0 first makes the fade start from invisible, even when a plain hide
                // left alpha at 1.
                alpha = 0f
                visibility = VISIBLE
            }
            .start()
    }

    fun hide() {
        visibility = GONE
        Log.d("LoadingView", "hide")
    }

    fun show() {
        alpha = 1f
        visibility = VISIBLE
        Log.d("LoadingView", "show")
    }

    fun toggle(show: Boolean, animate: Boolean = false) {
        // The plain show path also restores full alpha; the plain hide path changes visibility only.
        when {
            show && animate -> animatedShow()
            show && !animate -> show()
            !show && animate -> animatedHide()
            !show && !animate -> hide()
        }
    }

    //endregion
}
