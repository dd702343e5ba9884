/*
 * Registers a login callback that, on success, asks the Graph API /me endpoint for the user's
 * email and birthday and then passes them, with the access token, to the view model's
 * facebookSignIn. Results reach the callback through the supplied callbackManager. Cancel and
 * error show short toasts, while a missing email or a failed Graph request goes to
 * showErrorMessage with a readable message.
 */
package com.belvomex.hotlights.auth.fragments

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.belvomex.hotlights.auth.viewmodels.SignInViewModel

object FacebookLoginHelper {
    fun registerCallback(
        fragment: Fragment,
        callbackManager: CallbackManager,
        loginManager: LoginManager,
        viewModel: SignInViewModel,
        showErrorMessage: (String) -> Unit,
    ) {
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    // requireActivity throws if the fragment is no longer attached when the
                    // callback fires.
                    Toast.makeText(fragment.requireActivity(), "CANCELLED", Toast.LENGTH_SHORT).show()
                }

                override fun onError(error: FacebookException) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "ERROR $error",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onSuccess(result: LoginResult) {
                    val accessToken = result.accessToken
                    val request = GraphRequest.newMeRequest(
                        accessToken
                    ) { jsonObject, response ->
                        if (jsonObject != null) {
                            // optString returns an empty string for an absent key, so the isEmpty
                            // check below catches a missing email. A missing birthday is passed on
                            // as an empty string.
                            val email = jsonObject.optString("email")
                            val birthday = jsonObject.optString("birthday")

                            if (email.isEmpty()) {
                                showErrorMessage("Unable to Sign In with Facebook.\n\nSign In with Facebook requires an email address to be associated with your Facebook account.")
                                // This returns only from the request lambda, so facebookSignIn is
                                // never called without an email.
                                return@newMeRequest
                            }

                            viewModel.facebookSignIn(
                                result.accessToken,
                                email,
                                birthday
                            )
                        } else {
                            // A plain let, not a safe-call let, so the lambda also runs on null
                            // and picks the generic retry message.
                            val errorMessage =
                                response?.error?.errorUserMessage
                                    .let { message ->
                                        if (message == null)
                                            "Unable to Sign In with Facebook. Please try again." else
                                            "Unable to Sign In with Facebook.\n\n$message"
                                    }

                            showErrorMessage(errorMessage)
                        }
                    }

                    val parameters = Bundle().apply {
                        // The /me request returns only the fields named here, which is how email
                        // and birthday end up in the JSON above.
                        putString("fields", "email,birthday")
                    }

                    request.parameters = parameters
                    // This returns at once, and the lambda above runs later when the Graph
                    // response arrives.
                    request.executeAsync()
                }
            })
    }
}
