/*
 * Offers a choice between creating an account and returning to sign-in, and animates a footer
 * image around those moves. The image is shown once per resume at the first pre-draw. It is hidden
 * before any back navigation or startActivity. Back, from the header, the button or the system,
 * all goes through one dispatcher callback, which lets the hide run before the real back happens.
 */
package com.belvomex.hotlights.auth.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver

import androidx.activity.OnBackPressedCallback

import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.databinding.ActivityPreEnrolledBinding
import com.belvomex.hotlights.di.AppComponent

class PreEnrolledActivity : BaseActivity() {

    private lateinit var binding: ActivityPreEnrolledBinding

    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPreEnrolledBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both this listener and the sign-in button dispatch back through the dispatcher so they
        // reach the callback below.
        binding.actPreEnrolledHeader.setOnBackListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        binding.actPreEnrolledCreateAccountBtn.setOnClickListener {
            startActivity(Intent(this, CreateAccountActivity::class.java))
        }

        binding.actPreEnrolledBackToSignInBtn.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        // The callback hands hide a block that disables the callback and re-dispatches. Disabling
        // it first lets the re-dispatch fall through to the default back handling instead of
        // re-entering this callback.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.actPreEnrolledFooterImg.hide {
                    isEnabled = false
                    this@PreEnrolledActivity.onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Invalidating schedules a draw pass, so the pre-draw listener below gets a chance to run.
        binding.actPreEnrolledLayout.invalidate()

        binding.actPreEnrolledFooterImg.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on its first call, so show runs once per resume;
                // returning true lets the frame draw.
                binding.actPreEnrolledFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                binding.actPreEnrolledFooterImg.show()
                return true
            }
        })
    }

    /**
     * Every startActivity(Intent) from this screen, including the create-account button, has the
     * launch wrapped in the block passed to hide.
     */
    override fun startActivity(intent: Intent) {
        binding.actPreEnrolledFooterImg.hide {
            super.startActivity(intent)
        }
    }
}
