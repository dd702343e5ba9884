/*
 * Shared base for the app's view models. It holds a loading flag and an error event stream that
 * screens observe, and turns failures into text for the user. A failure goes to showError, which
 * reports it as a non-fatal and converts it with parseExceptionFromJsonObject. The result then
 * goes to showErrorMessage, which clears the loading flag and fires an ErrorMessage. Subclasses
 * supply logTag, which appears in the log lines here and in the tracked exception text.
 */
package com.belvomex.hotlights.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.api.model.AuthResponse
import com.belvomex.hotlights.appconfiguration.RateLimitUtils
import com.belvomex.hotlights.models.ErrorData
import com.belvomex.hotlights.models.ErrorMessage
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.rx.RxAndroidApiScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.StringReader

abstract class BaseViewModel : ViewModel() {
    val mIsLoading = MutableLiveData<Boolean>()
    /**
     * Read from application resources when the view model is constructed, so
     * HotlightsApplication.instance must already be set by then.
     */
    private val genericErrorMessage = HotlightsApplication.instance.getString(R.string.generic_error_message)
    val onErrorMessage = LiveEvent<ErrorMessage>()

    protected abstract val logTag: String

    /**
     * Drops any text that follows the last closing brace of the response,
     * so that the remaining body can be parsed as JSON.
     */
    private fun preprocessJsonResponse(response: String): String {
        // Search the string for the last closing bracket
        val lastCloseBracket = response.lastIndexOf('}');
        if (lastCloseBracket != -1) {
            // Example: for `{"a":1}xx` lastIndexOf returns 6, and substring(0, 7) keeps `{"a":1}`.
            return response.substring(0, lastCloseBracket + 1);
        } else {
            return response
        }
    }

    /**
     * Automatically signs in unless the session belongs to a guest user.
     * Errors are logged and shown to the user.
     */
    protected fun autoSignInIfNeeded(session: Session) {
        if (session.isGuestUser) return
        session.autoSignInIfNeeded()
            .compose(RxAndroidApiScheduler().applySchedulers<AuthResponse?>())
            .subscribe(
                // nothing to do on success
                { _ -> },
                { error ->
                    Log.e(logTag, "autoSignInIfNeeded error", error)
                    // Going through showError also clears the loading flag and fires an error
                    // event.
                    showError(error)
                }
            )
    }

    open fun isLoading(): MutableLiveData<Boolean> {
        return mIsLoading
    }

    /**
     * Only an ApiClientException body is examined. Any other throwable, including null, gets the
     * generic message.
     */
    fun parseExceptionFromJsonObject(exception: Throwable?) : String {
        if (exception is ApiClientException) {
            var errorMessage: String?
            try {
                Log.d(logTag, "Parsing error message: ${exception.errorMessage}")
                // A rate-limit body gets a fixed retry message, whatever its content.
                if (RateLimitUtils.isRateLimitResponseBody(exception.errorMessage)) {
                    errorMessage = "Something went wrong. Please try again."
                } else {
                    // Only a body starting with "{" is parsed as ErrorData, after text past the
                    // last brace is trimmed. Other bodies get the generic message, not their raw
                    // text. A null message field falls through to the generic message below.
                    errorMessage = if (exception.errorMessage.startsWith("{")) {
                        val preprocessedJsonRes = this.preprocessJsonResponse(exception.errorMessage)
                        val stringReader = StringReader(preprocessedJsonRes)
                        val errorData = Gson().fromJson(stringReader, ErrorData::class.java)
                        errorData.message
                    } else {
                        genericErrorMessage
                    }
                }
            } catch (e: JsonSyntaxException) {
                Log.e(logTag, "JSON parsing error in message \"${exception.errorMessage}\"", e);
                // On malformed JSON the raw body is shown, or the generic message if the body is
                // null.
                errorMessage = exception.errorMessage ?: genericErrorMessage;
            } catch (e: Exception) {
                Log.e(logTag, "Unexpected error parsing message \"${exception.errorMessage}\"", e);
                errorMessage = exception.errorMessage ?: genericErrorMessage;
            }

            // Return the message found by any of the branches above
            if (errorMessage != null) {
                return errorMessage;
            }
        }

        // If that parsing didn't work, just return a generic message
        return genericErrorMessage;
    }

    /**
     * Launched on the main dispatcher, so it may be called from any thread. The value is applied
     * after this call returns, not immediately.
     */
    fun setIsLoading(value: Boolean){
        viewModelScope.launch(Dispatchers.Main) {
            mIsLoading.value = value
        }
    }

    fun showError(error: Throwable?, useRetryDialogError: Boolean = false, startOver: Boolean = false) {
        // runCatching keeps a reporting failure from stopping the error display. A null error
        // skips tracking but still shows the generic message.
        error?.let {
            kotlin.runCatching {
                val exception = Exception("Non-fatal API exception in $logTag", error)
                TrackNonFatal.trackException(exception)
            }
        }
        this.showErrorMessage(
            this.parseExceptionFromJsonObject(error),
            useRetryDialogError = useRetryDialogError,
            startOver = startOver
        )
    }

    fun showErrorMessage(message: String?, title: String = "Uh oh!", useRetryDialogError: Boolean = false, startOver: Boolean = false) {
        // Loading is cleared even when message is null, so a null message only ends the loading
        // state and fires no event.
        setIsLoading(false)
        if (message == null) return

        this.onErrorMessage.fire(ErrorMessage(message, title, useRetryDialogError, startOver))
    }
}
