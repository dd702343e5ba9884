package com.belvomex.hotlights

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Used to store/retrieve preference data from SharedPreferences.
 * Uses MasterKey class to Encrypt/Decrypt fields.
 */
@SuppressLint("CommitPrefEdits")
open class Preferences(val context: Context) {
    private val mSharedPreferences: SharedPreferences

    init {
        // Resolved once here; every property below uses this instance, while each later read of
        // sharedPreferences opens a new one.
        mSharedPreferences = sharedPreferences
    }

    open val sharedPreferences: SharedPreferences
        get() {
            // On any failure the same-named file is wiped and reopened with forceRecreate, so all
            // stored credentials and flags are lost.
            return try {
                getEncryptedPreferences(false)
            } catch (ex: Exception) {
                Log.e("SharedPreferences", "Error creating encrypted shared preferences $ex")
                val oldPref = context.getSharedPreferences("appName", Context.MODE_PRIVATE)
                val editor = oldPref.edit()
                // Clears the file that backs the encrypted store, dropping every saved value.
                editor.clear()
                editor.apply()
                // A second failure is not caught and reaches the caller, here the constructor.
                getEncryptedPreferences(true)
            }
        }

    /**
     * Create the encrypted Preferences.
     *
     * @param forceRecreate boolean, passed on to the MasterKey retrieval.
     * @return the encrypted Preferences.
     */
    private fun getEncryptedPreferences(forceRecreate: Boolean): SharedPreferences {
        // Keys are encrypted with AES256-SIV and values with AES256-GCM; the file name must match
        // the one cleared above.
        return EncryptedSharedPreferences.create(
            context,
            "appName",
            getMasterKey(forceRecreate),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Retrieve the MasterKey to use for preference encryption.
     * @param forceRecreate true to build the key once before reading it.
     * @return the MasterKey
     */
    private fun getMasterKey(forceRecreate: Boolean = false): MasterKey {
        // The result of this build is discarded; the key is built again by the return below.
        if (forceRecreate) {
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        }
        // Read current master key.
        return MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }
    // region Getters/Setters
    /**
     * The Guest ID used to authenticate the user
     *
     * @return the guest ID.
     */
    /**
     * Store the guest ID in encrypted SharedPreferences.
     *
     * @param guestId String, the guest ID.
     */
    var guestId: String?
        get() = mSharedPreferences.getString(GUEST_ID, null)
        set(guestId) {
            // apply() persists in the background; the new value is readable from this instance at
            // once.
            val editor = mSharedPreferences.edit()
            // Passing null removes the entry, so the getter returns null again.
            editor.putString(GUEST_ID, guestId)
            editor.apply()
        }
    /**
     * Check if the Guest ID is set.
     *
     * @return true, guestId is not null or blank.
     */
    val hasGuestId: Boolean
        get() {
            val guestId = guestId
            // Whitespace-only IDs count as absent.
            return !(guestId == null || guestId.isBlank())
        }

    /**
     * Whether auto-signin is enabled or not.
     *
     * @return true if auto-signin is enabled.
     */
    /**
     * Enable or disable auto-signin.
     *
     * @param enable boolean, true if auto-signin is enabled.
     */
    var autoSignIn: Boolean
        get() = mSharedPreferences.getBoolean(AUTO_SIGN_IN, false)
        set(enable) {
            val editor = mSharedPreferences.edit()
            editor.putBoolean(AUTO_SIGN_IN, enable)
            editor.apply()
        }

    val canAutoSignIn: Boolean
        get() {
            // Requires a stored key, sign-in type and username; autoSignIn itself is not
            // consulted.
            if (key.isNullOrEmpty()
                || signInType.isNullOrEmpty()
                || username.isNullOrEmpty()
            ) {
                return false
            }

            // Email sign-in also needs a password, facebook needs a token; any other type gives
            // false.
            if (signInType == "email") {
                return !password.isNullOrEmpty()
            }

            return if (signInType == "facebook") {
                !facebookToken.isNullOrEmpty()
            } else false

        }

    val canFingerprintAuthenticate: Boolean
        get() {
            // True only when fingerprint is enabled, the type is email, and key, username and
            // password are all non-empty.
            return if (useFingerprint
                && signInType == "email"
            ) if (key.isNullOrEmpty()
                || username.isNullOrEmpty()
                || password.isNullOrEmpty()
            ) false else true else false

        }

    /**
     * Whether the user has completed the tour or not.
     *
     * @return true if tour is complete.
     */
    /**
     * Mark the feature tour as completed.
     *
     * @param tourComplete boolean, true if tour is complete.
     */
    var tourComplete: Boolean
        get() = mSharedPreferences.getBoolean(TOUR_COMPLETE, false)
        set(tourComplete) {
            val editor = mSharedPreferences.edit()
            editor.putBoolean(TOUR_COMPLETE, tourComplete)
            editor.apply()
        }
    /**
     * Indicates whether the fingerprint option is enabled.
     *
     * @return true if fingerprint enabled
     */
    /**
     * Enable or disable fingerprint.
     *
     * @param enable boolean, true to enable fingerprint.
     */
    var useFingerprint: Boolean
        get() = mSharedPreferences.getBoolean(USE_FINGERPRINT, false)
        set(enable) {
            val editor = mSharedPreferences.edit()
            editor.putBoolean(USE_FINGERPRINT, enable)
            editor.apply()
        }
    /**
     * Whether the auto-redemption help is shown on the scan screen; true until the user dismisses it
     * with OK.
     *
     * @param show boolean, false to stop showing the help.
     */
    var showAutoRedemptionHelp: Boolean
        get() = mSharedPreferences.getBoolean(SHOW_AUTO_REDEMPTION_HELP, true)
        set(show) {
            val editor = mSharedPreferences.edit()
            editor.putBoolean(SHOW_AUTO_REDEMPTION_HELP, show)
            editor.apply()
        }
    /**
     * Whether the rewards help pops up on the rewards progress screen; true until the user checks
     * "hide" and dismisses it.
     *
     * @param show boolean, false to stop showing the help.
     */
    var showRewardsHelp: Boolean
        get() = mSharedPreferences.getBoolean(SHOW_REWARDS_HELP, true)
        set(show) {
            val editor = mSharedPreferences.edit()
            editor.putBoolean(SHOW_REWARDS_HELP, show)
            editor.apply()
        }
    /**
     * The authenticated user's username.
     *
     * @return the username.
     */
    /**
     * Store the authenticated username in SharedPreferences.
     *
     * @param username String, the username.
     */
    var username: String?
        get() = mSharedPreferences.getString(USERNAME, null)
        set(username) {
            val editor = mSharedPreferences.edit()
            editor.putString(USERNAME, username)
            editor.apply()
        }

    /**
     * The authenticated user's password.
     *
     * @return the password for the authenticated user.
     */
    /**
     * Store the authenticated user's password in encrypted SharedPreferences.
     *
     * @param password String, the password.
     */
    var password: String?
        get() = mSharedPreferences.getString(PASSWORD, null)
        set(password) {
            val editor = mSharedPreferences.edit()
            editor.putString(PASSWORD, password)
            editor.apply()
        }

    /**
     * The stored wrapped key.
     *
     * @return the wrapped key.
     */
    /**
     * Store the wrapped key in encrypted SharedPreferences.
     *
     * @param key String, the wrapped key.
     */
    var key: String?
        get() = mSharedPreferences.getString(WRAPPED_KEY, null)
        set(key) {
            val editor = mSharedPreferences.edit()
            editor.putString(WRAPPED_KEY, key)
            editor.apply()
        }
    /**
     * The Facebook access token for the authenticated user's session.
     *
     * @return facebook token.
     */
    /**
     * Store the Facebook access token in encrypted SharedPreferences.
     *
     * @param facebookToken String, the Facebook access token for the user's session.
     */
    var facebookToken: String?
        get() = mSharedPreferences.getString(FACEBOOK_TOKEN, null)
        set(facebookToken) {
            val editor = mSharedPreferences.edit()
            editor.putString(FACEBOOK_TOKEN, facebookToken)
            editor.apply()
        }
    /**
     * The type of authentication used to authenticate the user.
     *
     * @return sign in method.
     */
    /**
     * Store the type of authentication used to access the application in SharedPreferences.
     *
     * @param signInType String, the sign in method.
     */
    var signInType: String?
        get() = mSharedPreferences.getString(SIGN_IN_TYPE, null)
        set(signInType) {
            val editor = mSharedPreferences.edit()
            editor.putString(SIGN_IN_TYPE, signInType)
            editor.apply()
        }
    /**
     * Returns a list of acknowledged keys. An empty list if none.
     */
    val acknowledgedPopupKeys: List<String>
        get() {
            // Stored as one comma-joined string, so a key that contains a comma comes back as
            // several entries.
            val keys = mSharedPreferences.getString(ACKNOWLEDGED_POPUP_KEYS, null)
            return if (keys != null) {
                // After clearPopupKeys stores "", this split yields a single "" element, not an
                // empty list.
                val keyArray = keys.split(",").toTypedArray()
                listOf(*keyArray)
            } else
                emptyList()
        }
    /**
     * Add an acknowledge key to the list of acknowledged popups.
     */
    fun acknowledgePopupKey(key: String) {
        // Duplicates are skipped; with "a,b" stored, adding "c" writes "a,b,c".
        val acknowledged =acknowledgedPopupKeys.toMutableList()
        if (!acknowledged.contains(key)) {
            acknowledged.add(key)
            val keysString = acknowledged.joinToString(",")
            val editor = mSharedPreferences.edit()
            editor.putString(ACKNOWLEDGED_POPUP_KEYS, keysString)
            editor.apply()
        }
    }
    /**
     * Clears out popup keys.
     */
    fun clearPopupKeys() {
        val editor = mSharedPreferences.edit()
        // Writes "" rather than removing the entry.
        editor.putString(ACKNOWLEDGED_POPUP_KEYS, "")
        editor.apply()
    }

    // endregion Getters/Setters
    companion object {
        /**
         * Storage key names; renaming one leaves values saved under the old name unreachable.
         */
        const val ACKNOWLEDGED_POPUP_KEYS = "acknowledgedPopupKeys"
        const val AUTO_SIGN_IN = "AutoSignIn"
        const val FACEBOOK_TOKEN = "FacebookToken"
        const val GUEST_ID = "GuestId"
        const val PASSWORD = "Password"
        const val SHOW_AUTO_REDEMPTION_HELP = "ShowAutoRedemptionHelp"
        const val SHOW_REWARDS_HELP = "ShowRewardsHelp"
        const val SIGN_IN_TYPE = "SignInType"
        const val TOUR_COMPLETE = "TourComplete"
        const val USERNAME = "Username"
        const val USE_FINGERPRINT = "UseFingerprint"
        const val WRAPPED_KEY = "WrappedKey"
    }
}
