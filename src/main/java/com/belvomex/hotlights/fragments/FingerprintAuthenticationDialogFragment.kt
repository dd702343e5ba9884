/*
 * Shows a sign-in dialog that accepts either a fingerprint, through a FingerprintUiHelper that
 * reports back via the Callback methods, or a typed password. The current Stage decides which
 * container is visible and what the second button does. The view fields are assigned in
 * onCreateView, so updateStage and verifyPassword, which assert them non-null, can only run after
 * it. Fingerprint listening starts in onResume and stops in onPause. A successful match runs the
 * onAuthenticated lambda and then closes the dialog.
 */
package com.belvomex.hotlights.fragments

import android.content.Context
import android.content.SharedPreferences
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.utils.FingerprintUiHelper

/**
 * A dialog which uses fingerprint APIs to authenticate the user.
 */
class FingerprintAuthenticationDialogFragment : DialogFragment(), TextView.OnEditorActionListener, FingerprintUiHelper.Callback {
    /**
     * NEW_FINGERPRINT_ENROLLED and PASSWORD share the password layout, but only
     * NEW_FINGERPRINT_ENROLLED writes the fingerprint preference in verifyPassword.
     */
    enum class Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }


private var mFingerprintUiHelper: FingerprintUiHelper? = null
private var mCryptoObject: FingerprintManager.CryptoObject? = null
/**
 * Starts as FINGERPRINT. verifyPassword sets it back to FINGERPRINT only when the user opts in
 * after a new enrollment.
 */
private var mStage: Stage = Stage.FINGERPRINT

    /**
     * Checks that the entered password is not empty.
     *
     * @param password the password to check
     * @return true if the password passes the check, false otherwise
     */
    private fun checkPassword(password: String): Boolean {
        // Only emptiness is checked: "a" passes and "" fails, so any non-empty text is accepted.
        return password.length > 0
    }

    /**
     * Switches between fingerprint and password UI.
     */
    private fun updateStage() {
        when (mStage) {
            Stage.FINGERPRINT -> {
                mCancelButton!!.setText("Cancel")
                mSecondDialogButton!!.setText("Use Password")
                mFingerprintContent!!.visibility = View.VISIBLE
                mBackupContent!!.visibility = View.GONE
            }
            Stage.NEW_FINGERPRINT_ENROLLED, Stage.PASSWORD -> {
                mCancelButton!!.setText("Cancel")
                mSecondDialogButton!!.setText("OK")
                mFingerprintContent!!.visibility = View.GONE
                mBackupContent!!.visibility = View.VISIBLE
                // Only this stage reveals the enrollment notice and the opt-in checkbox, and it
                // hides the password description.
                if (mStage == Stage.NEW_FINGERPRINT_ENROLLED) {
                    mPasswordDescriptionTextView!!.visibility = View.GONE
                    mNewFingerprintEnrolledTextView!!.visibility = View.VISIBLE
                    mUseFingerprintFutureCheckBox!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Checks the entered password, stores the fingerprint preference when a new fingerprint was
     * enrolled, and dismisses the dialog.
     */
    private fun verifyPassword() {
        // An empty password returns silently and leaves the dialog open.
        if (!checkPassword(mPassword!!.text.toString())) {
            return
        }
        // The checkbox state is stored whether it is checked or not, so unchecking it records
        // false.
        if (mStage == Stage.NEW_FINGERPRINT_ENROLLED) {
            mSharedPreferences!!
                    .edit()
                    .putBoolean(getString(R.string.use_fingerprint_to_authenticate_key),
                            mUseFingerprintFutureCheckBox!!.isChecked)
                    .apply()
            if (mUseFingerprintFutureCheckBox!!.isChecked) { // Set the stage to fingerprint so the next time the user can use the fingerprint.
                mStage = Stage.FINGERPRINT
            }
        }
        mPassword!!.setText("")
        dismiss()
    }

    private var mSecondDialogButton: Button? = null
    private var mCancelButton: Button? = null
    private var mFingerprintContent: View? = null
    private var mBackupContent: View? = null
    private var mPassword: EditText? = null
    private var mPasswordDescriptionTextView: TextView? = null
    private var mNewFingerprintEnrolledTextView: TextView? = null
    private var mUseFingerprintFutureCheckBox: CheckBox? = null
    private var mSharedPreferences: SharedPreferences? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The preferences are loaded on attach, so they exist before verifyPassword can use them.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Runs the listener first. dismissAllowingStateLoss lets the dialog close even after its state
     * has been saved.
     */
    override fun onAuthenticated() { // Callback from FingerprintUiHelper. Notifies the listener that authentication was successful.
        onAuthenticated?.invoke()
        dismissAllowingStateLoss()
    }
    /**
     * Set by the caller. If it is left null, a successful match only closes the dialog.
     */
    var onAuthenticated: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps mStage and the other fields across configuration changes.
        setRetainInstance(true)
        // 0 is the normal dialog style
        setStyle(0, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        dialog?.setTitle("Sign In")
        val v: View = inflater.inflate(R.layout.fingerprint_dialog_container, container, false)
        mCancelButton = v.findViewById(R.id.cancel_button) as Button
        mCancelButton!!.setOnClickListener { dismiss() }
        mSecondDialogButton = v.findViewById(R.id.second_dialog_button) as Button
        // mStage is read at click time, so the same button switches role as the stage changes.
        mSecondDialogButton!!.setOnClickListener(View.OnClickListener {
            if (mStage == Stage.FINGERPRINT) {
                goToBackup()
            } else {
                verifyPassword()
            }
        })
        mFingerprintContent = v.findViewById(R.id.fingerprint_container)
        mBackupContent = v.findViewById(R.id.backup_container)
        mPassword = v.findViewById(R.id.password) as EditText
        mPassword!!.setOnEditorActionListener(this)
        mPasswordDescriptionTextView = v.findViewById(R.id.password_description) as TextView
        mUseFingerprintFutureCheckBox = v.findViewById(R.id.use_fingerprint_in_future_check) as CheckBox
        mNewFingerprintEnrolledTextView = v.findViewById(R.id.new_fingerprint_enrolled_description) as TextView
        // If this returns null, no helper is created, and onResume then shows the unavailable
        // message.
        val fingerprintManager: FingerprintManager? = requireActivity().getSystemService(FingerprintManager::class.java)
        if (fingerprintManager!=null){
            val fingerprintIcon = v.findViewById(R.id.fingerprint_icon) as ImageView
            val fingerprintTextStatus : TextView =v.findViewById(com.belvomex.hotlights.R.id.fingerprint_status) as TextView
            mFingerprintUiHelper = FingerprintUiHelper(fingerprintManager,fingerprintIcon ,fingerprintTextStatus ,this)
        }
        updateStage()
        return v
    }

    /**
     * Only the Go action submits. Returning false leaves other actions to default handling.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            verifyPassword()
            return true
        }
        return false
    }

    override fun onError() {
        goToBackup()
    }

    private fun goToBackup() {}

    override fun onPause() {
        super.onPause()
        // Uses the same version check that gates startListening in onResume, so scanning only runs
        // while the dialog is resumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintUiHelper?.stopListening()
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing helper, or one reporting that fingerprint auth is unavailable, falls to the
        // else branch, which replaces the status text.
        if (mFingerprintUiHelper?.isFingerprintAuthAvailable() == true) {
            // Listening starts only in the FINGERPRINT stage, so resuming in a password stage does
            // not start a scan.
            if (mStage == Stage.FINGERPRINT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mFingerprintUiHelper?.startListening(mCryptoObject)
            }
        } else {
            (requireView().findViewById<View?>(R.id.fingerprint_status) as TextView)
                    .setText("Fingerprint Sign In cannot be used on your device")
        }
    }
}
