/*
 * Checks that the email validator judges whatever its lambda returns at each call, keeps its error
 * message null until fieldTouched is called, and clears it once the value is valid. A plain
 * Application replaces the app's own, so none of the app's start-up runs.
 */
package com.belvomex.hotlights.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidatorsTest {
    @Test
    fun emailErrorShowsOnlyOnceTheFieldIsTouched() {
        var input: String? = "someone@example"
        val validator = EmailValidator { input }

        assertFalse(validator.isValid())
        assertNull(validator.errorMessage.value)

        validator.fieldTouched()
        assertEquals("Must be a valid email address", validator.errorMessage.value)

        input = "someone@example.com"
        assertTrue(validator.isValid())
        assertNull(validator.errorMessage.value)
    }
}
