/*
 * Pins the phone and date input formatters: digits are grouped as typed, non-digits are dropped
 * and digits past the full length are cut, e.g. 1225200099 gives 12/25/2000.
 */
package com.belvomex.hotlights.text

import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {
    @Test
    fun phoneNumberIsGroupedAndCutAtTenDigits() {
        val formatter = PhoneNumberFormatter()
        assertEquals("(555) 123-4567", formatter.format("555-123-45678"))
        assertEquals("(555) 1", formatter.format("5551"))
        assertEquals("", formatter.format(null))
    }

    @Test
    fun dateGetsSlashesAfterMonthAndDay() {
        val formatter = MMDDYYYYDateFormatter()
        assertEquals("12/25/2000", formatter.format("1225200099"))
        assertEquals("12/3", formatter.format("12a3"))
    }
}
