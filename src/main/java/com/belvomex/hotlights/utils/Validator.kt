/*
 * Runs a check function on data read from dataDelegate and publishes the resulting message through
 * LiveData. Failures stay hidden until fieldTouched marks the field, although isValid still
 * reports them. The LiveData is set directly, so validate, setErrorMessage and reset belong on the
 * main thread.
 */
package com.belvomex.hotlights.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class Validator<T>(
    private val dataDelegate: () -> T,
    private val validator: (data: T) -> String?
) : IValidator {
    private var mIsTouched = false
    private val mErrorMessage = MutableLiveData<String?>()
    var isEnabled = true

    override fun isValid(): Boolean {
        return validate()
    }

    override fun fieldTouched() {
        mIsTouched = true
        validate()
    }

    override val errorMessage: LiveData<String?> get() {
        return mErrorMessage
    }

    override fun setErrorMessage(message: String) {
        mErrorMessage.value = message
    }

    fun validate(): Boolean {
        // A disabled validator passes without changing the current message.
        if (!isEnabled) return true
        val errorMessage = validator.invoke(dataDelegate.invoke())
        if (errorMessage == null || errorMessage.isEmpty()) {
            mErrorMessage.value = null
            return true
        }

        // An untouched field fails silently: its message is cleared, so nothing is shown before
        // interaction.
        mErrorMessage.value = if (mIsTouched) errorMessage else {
            null
        }
        return false
    }

    /**
     * Marks the field untouched again, so errors stay hidden until the next fieldTouched.
     */
    fun reset() {
        mIsTouched = false
        mErrorMessage.value = null
    }
}
