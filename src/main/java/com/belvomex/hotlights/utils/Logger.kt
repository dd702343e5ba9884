/*
 * Error-logging contract taking a tag and message, optionally with a throwable.
 */
package com.belvomex.hotlights.utils

interface Logger {
    fun e(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable)
}
