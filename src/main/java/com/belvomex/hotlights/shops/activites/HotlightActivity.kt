/*
 * Shows a full-screen hotlight image that slides up on entry and slides down on exit, with two
 * buttons that both dismiss the page. onCreate inflates the binding, shows the image and wires the
 * buttons to onClick. On API 28 and later the image is decoded in a coroutine and played as an
 * animation. finish adds the matching exit animation.
 */
package com.belvomex.hotlights.shops.activites

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityHotlightBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Displays hotlight page
 */
class HotlightActivity : BaseMainActivity<ActivityHotlightBinding>(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener is set, so onClick can always read it.
     */
    private lateinit var binding: ActivityHotlightBinding
    private val logTag = "HotlightActivity"

    override val layoutId: Int get() {
        return R.layout.activity_hotlight
    }

    override fun onClick(v: View?) {
        // Both buttons take the same path, so they differ only in their layout position.
        if (v == binding.actHotlightCheckNowBtn) {
            onBackPressed()
        } else if (v == binding.actHotlightCloseBtn) {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The incoming page slides up while the previous one holds still.
        overridePendingTransition(R.anim.slide_in_up, R.anim.hold)
        binding = ActivityHotlightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 28+ the image is decoded off the main thread so it can be animated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lifecycleScope.launch {
                // The decode runs on the IO pool, and the result comes back on the main thread,
                // where the view is updated. The job is cancelled if the activity's lifecycle ends
                // first.
                val drawable: Drawable = withContext(Dispatchers.IO) {
                    ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, R.drawable.hotlight))
                }
                binding.actHotlightHotNowImage.setImageDrawable(drawable)
                if (drawable is AnimatedImageDrawable) {
                    drawable.repeatCount = 0 //Cycle once
                    drawable.start()
                }
            }
        }
        // Older versions display a static image.
        else {
            binding.actHotlightHotNowImage.setImageResource(R.drawable.hotlight)
        }
        binding.actHotlightCheckNowBtn.setOnClickListener(this)
        binding.actHotlightCloseBtn.setOnClickListener(this)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide-down applies to this closing transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down)
    }
}
