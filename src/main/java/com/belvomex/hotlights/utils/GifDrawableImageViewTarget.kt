/*
 * Glide target that sets the loop count on animated GIF drawables before showing them. Any other
 * drawable, or null, is passed straight to the image view.
 */
package com.belvomex.hotlights.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget

class GifDrawableImageViewTarget : ImageViewTarget<Drawable> {
    /**
     * Loop count applied to every GifDrawable this target receives.
     */
    private var mLoopCount: Int

    constructor(view: ImageView, loopCount: Int) : super(view) {
        mLoopCount = loopCount
    }

    constructor(view: ImageView, loopCount: Int, waitForLayout: Boolean) : super(
        view,
        waitForLayout
    ) {
        mLoopCount = loopCount
    }

    override fun setResource(resource: Drawable?) {
        if (resource is GifDrawable) {
            resource.setLoopCount(mLoopCount)
        }
        view.setImageDrawable(resource)
    }
}
