/*
 * Runs fingerprint authentication through FingerprintManager and shows its progress on an icon and
 * a status text view. startListening starts an authenticate call with a fresh CancellationSignal.
 * stopListening cancels that call and sets a flag so the error callback the cancel produces is
 * ignored. Error, help and failure callbacks all go through showError. Success, or an error the
 * helper did not cause itself, reaches Callback only after a delay, so the user sees the message
 * first. canUseFingerprint in the companion checks for a secure lock screen and enrolled
 * fingerprints, and can show a toast when one is missing.
 */
package com.belvomex.hotlights.utils

import android.app.Activity
import android.app.KeyguardManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.belvomex.hotlights.R

/**
 * Small helper class to manage text/icon around fingerprint authentication.
 */
class FingerprintUiHelper(
        private val mFingerprintManager: FingerprintManager,
        private val mIcon: ImageView,
        private val mErrorTextView: TextView,
        private val mCallback: Callback
) : FingerprintManager.AuthenticationCallback() {

    /**
     * Non-null only while a listen is active; stopListening clears it, so calling stop twice does
     * nothing the second time.
     */
    private var mCancellationSignal: CancellationSignal? = null

    /**
     * Set just before a cancel from stopListening, so the error callback that follows shows
     * nothing and never calls onError; startListening resets it.
     */
    private var mSelfCancelled: Boolean = false

    interface Callback {

        fun onAuthenticated()

        fun onError()
    }

    /**
     * Starts listening for fingerprint events.
     */
    fun startListening(cryptoObject: FingerprintManager.CryptoObject?) {
        // Without hardware or an enrolled fingerprint, authenticate is never called, the icon is
        // unchanged and no callback fires.
        if (!isFingerprintAuthAvailable()) {
            return
        }
        // A cancelled CancellationSignal stays cancelled, so each listen needs a new one.
        mCancellationSignal = CancellationSignal()
        mSelfCancelled = false
        // This helper receives the callbacks; cryptoObject may be null, and the null handler
        // argument is passed as given.
        mFingerprintManager
                .authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null)
        mIcon.setImageResource(R.drawable.ic_fp_40px)
    }


    /**
     * Stops listening for fingerprint events.
     */
    fun stopListening() {
        mCancellationSignal?.let {
            mSelfCancelled = true
            it.cancel()
            mCancellationSignal = null
        }
    }

    /**
     * @return true if fingerprint is available, false otherwise
     */
    fun isFingerprintAuthAvailable(): Boolean {
        // Both must hold: detected hardware with zero enrolled fingerprints still counts as
        // unavailable.
        return mFingerprintManager.isHardwareDetected && mFingerprintManager.hasEnrolledFingerprints()
    }

    /**
     * After the message shows, onError runs ERROR_TIMEOUT_MILLIS (1600 ms) later, posted through
     * mIcon.
     */
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        if (!mSelfCancelled) {
            showError(errString)
            mIcon.postDelayed({
                mCallback.onError()
            }, ERROR_TIMEOUT_MILLIS)
        }
    }

    /**
     * Help text uses the error styling but does not end authentication or notify mCallback.
     */
    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        showError(helpString)
    }

    override fun onAuthenticationFailed() {
        showError("Fingerprint not recognized")

    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable)
        mIcon.setImageResource(R.drawable.ic_fingerprint_success)
        mErrorTextView.setTextColor(
                mErrorTextView.resources.getColor(R.color.brandRed, null))
        mErrorTextView.text = "Success"
        // onAuthenticated runs SUCCESS_DELAY_MILLIS (1300 ms) after the success icon and text
        // appear.
        mIcon.postDelayed({
            mCallback.onAuthenticated()
        }, SUCCESS_DELAY_MILLIS)
    }

    private fun showError(error: CharSequence) {
        mIcon.setImageResource(R.drawable.ic_fingerprint_error)
        mErrorTextView.text = error
        mErrorTextView.setTextColor(mErrorTextView.resources.getColor(R.color.brandRed, null))
    }

    /**
     * Restores the idle "Touch Sensor" prompt and the default icon.
     */
    private val mResetErrorTextRunnable = Runnable {
        mErrorTextView.setTextColor(mErrorTextView.resources.getColor(R.color.brandRed, null))
        mErrorTextView.text = "Touch Sensor"
        mIcon.setImageResource(R.drawable.ic_fp_40px)
    }

    companion object {

        private const val ERROR_TIMEOUT_MILLIS: Long = 1600
        private const val SUCCESS_DELAY_MILLIS: Long = 1300

        /**
         * Stops at the first failed check, in order: secure lock screen, then at least one
         * enrolled fingerprint. silentMode suppresses the toasts. Example: a secure lock screen
         * with no fingerprints shows the second toast and returns false.
         */
        fun canUseFingerprint(activity: Activity, silentMode: Boolean = false): Boolean {

            val isKeyguardSecure = activity.getSystemService(KeyguardManager::class.java).isKeyguardSecure
            if (!isKeyguardSecure) {
                // Show a message that the user hasn't set up a fingerprint or lock screen.
                if(!silentMode) {
                    Toast.makeText(activity,
                            "Secure lock screen hasn't been set up.\n"
                                    + "Go to 'Settings -> Security -> Fingerprint' to set up a fingerprint",
                            Toast.LENGTH_LONG).show()
                }
                return false
            }
            val fingerprintManager: FingerprintManagerCompat = FingerprintManagerCompat.from(activity)
            // Check whether at least one fingerprint is registered
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                if(!silentMode) {
                    Toast.makeText(activity,
                        "Go to 'Settings -> Security -> Fingerprint' and register at least one fingerprint",
                        Toast.LENGTH_LONG).show()
                }
                return false
            }
            return true
        }

    }


}
