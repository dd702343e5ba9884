/*
 * Shows the sign-in choices screen and sends each button tap to the next screen or to an external
 * page. onCreate inflates the binding, registers this activity as the one click listener for six
 * buttons, and shrinks their text when the system font scale is past the threshold. onClick picks
 * an intent by matching the tapped view, and the overridden startActivity launches it inside the
 * block passed to the footer image's hide, with a scene transition, while setting a flag that
 * blocks further taps. onResume clears that flag, handles a session-expired extra and shows the
 * footer again before the next draw.
 */
package com.belvomex.hotlights.auth.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.ClickCreateAccountEvent
import com.belvomex.hotlights.analytics.events.GuestNavigationEvent
import com.belvomex.hotlights.analytics.events.LoginType
import com.belvomex.hotlights.analytics.events.SignInEvent
import com.belvomex.hotlights.databinding.ActivitySignInOptionsBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity

/**
 * Options for how to Sign In to the application.
 */
class SignInOptionsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set just before a launch inside the footer hide block; while it is true, onClick ignores
     * every tap, and onResume sets it back to false so the screen responds again after returning.
     */
    private var mStartingActivity = false
    private lateinit var binding: ActivitySignInOptionsBinding

    // Comparison value for when the system font scale is at a size that requires text views to be reduced in size
    private var fontScaleThresholdValue = 1.3f

    // System font scale value from device accessibility settings
    private val systemFontScale: Float
        get() = resources.configuration.fontScale

    /**
     * A null component is skipped silently, with no injection done here.
     */
    override fun inject(appComponent: AppComponent?) {
        if (null != appComponent) {
            appComponent.inject(this)
        }
    }

    override fun onClick(view: View?) {
        if (!mStartingActivity) {
            var intent: Intent? = null
            // Buttons are matched by reference identity; a view that is none of the six leaves
            // intent null, so nothing is launched.
            if (view === binding!!.actSignInOptionsSignInBtn) {
                intent = Intent(this, SignInActivity::class.java)
            } else if (view === binding!!.actSignInOptionsCreateAccountBtn) {
                tracker.track(ClickCreateAccountEvent())
                intent = Intent(this, CreateAccountActivity::class.java)
            } else if (view === binding!!.actSignInOptionsGuestBtn) {
                // The guest path marks the session as a guest, clears auto sign-in, then tracks a
                // successful guest sign-in, all before the launch.
                session.isGuestUser = true
                session.clearAutoSignIn()
                tracker.track(SignInEvent(LoginType.GUEST, true, null))
                intent = Intent(this, FlutterHomeActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes this screen and the rest of the task,
                // so Back from the home screen cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            } else if (view === binding!!.actSignInOptionsTermsOfUseButton) {
                tracker.track(GuestNavigationEvent("TermsOfUse"))
                // Each legal link opens in whatever app handles VIEW for its URI, after a
                // GuestNavigationEvent naming the page is tracked.
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://company.example/app/terms?host=android")
            } else if (view === binding!!.actSignInOptionsPrivacyPolicyButton) {
                tracker.track(GuestNavigationEvent("PrivacyPolicy"))
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://company.example/app/privacy?host=android")
            } else if (view === binding!!.actSignInOptionsAccessibilityButton) {
                tracker.track(GuestNavigationEvent("Accessibility"))
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://company.example/app/accessibility?host=android")
            }
            // This goes through the overridden startActivity below, so every launch from a tap
            // waits on the footer hide block.
            intent?.let { startActivity(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInOptionsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding!!.actSignInOptionsSignInBtn.setOnClickListener(this)
        binding!!.actSignInOptionsCreateAccountBtn.setOnClickListener(this)
        binding!!.actSignInOptionsGuestBtn.setOnClickListener(this)
        binding!!.actSignInOptionsTermsOfUseButton.setOnClickListener(this)
        binding!!.actSignInOptionsPrivacyPolicyButton.setOnClickListener(this)
        binding!!.actSignInOptionsAccessibilityButton.setOnClickListener(this)

        // Check the system font scale value to verify it exceeds the threshold for text view
        // resizing when it exceeds a comparison value
        if (systemFontScale > fontScaleThresholdValue) {
            // Example: at a font scale of 1.5, which is above 1.3, the buttons get 15, 15, 12 and
            // 10 sp. At exactly 1.3 nothing changes because the comparison is strict. Sizes in sp
            // are still multiplied by the font scale.
            binding!!.actSignInOptionsSignInBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            binding!!.actSignInOptionsCreateAccountBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            binding!!.actSignInOptionsGuestBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding!!.actSignInOptionsTermsOfUseButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding!!.actSignInOptionsPrivacyPolicyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding!!.actSignInOptionsAccessibilityButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }
    }

    override fun onResume() {
        super.onResume()
        // The extra is read from the launching intent on every resume, so the toast and the
        // clearing repeat each time the activity resumes with that intent.
        if (intent.getBooleanExtra(SESSION_EXPIRED, false)) {
            Toast.makeText(this, getString(R.string.your_session_has_expired_please_sign_in_again), Toast.LENGTH_LONG).show()
            session.clearAutoSignIn()
        }
        mStartingActivity = false
        binding!!.actSignInOptionsLayout.invalidate()
        // The listener removes itself on the first pre-draw so show runs once per resume, and
        // returning true lets that frame draw.
        binding!!.actSignInOptionsFooterImg.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding!!.actSignInOptionsFooterImg.viewTreeObserver.removeOnPreDrawListener(this)
                        binding!!.actSignInOptionsFooterImg.show()
                        return true
                    }
                }
        )
    }

    /**
     * Overrides every startActivity(Intent) call from this activity. The real launch, with
     * scene-transition options built from this activity, happens only inside the block passed to
     * hide.
     */
    override fun startActivity(intent: Intent?) {
        binding!!.actSignInOptionsFooterImg.hide {
            mStartingActivity = true
            super@SignInOptionsActivity.startActivity(
                    intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }
    }

    companion object {
        /**
         * Intent extra key; a true value makes onResume show the session-expired toast and clear
         * auto sign-in.
         */
        const val SESSION_EXPIRED = "sessionExpired"
    }
}
