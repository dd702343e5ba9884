/*
 * Plays the Lottie animation from the success/data.json asset, with its images from
 * success/images, set when each instance is built.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class SuccessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LottieAnimationView(context, attrs, defStyleAttr) {

  init {
    setAnimation("success/data.json")
    setImageAssetsFolder("success/images")
  }
}
