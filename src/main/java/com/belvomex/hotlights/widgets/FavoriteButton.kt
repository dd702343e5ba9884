/*
 * Image view that asks to become a favorite when clicked while it is not one yet.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class FavoriteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var listener: ((View, Boolean) -> Unit)? = null

    fun setOnToggleListener(listener: (View, Boolean) -> Unit) {
        this.listener = listener
    }

    var isFavorite = false

    init {
        setOnClickListener {
            // Always passes true. Clicks do nothing while isFavorite is true, and a click never
            // changes isFavorite itself, so the caller must set it.
            if (!isFavorite) listener?.invoke(this, !isFavorite)
        }
    }
}
