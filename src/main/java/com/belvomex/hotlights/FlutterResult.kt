/*
 * Carries the result of a Flutter call: either a message or data.
 */
package com.belvomex.hotlights

sealed class FlutterResult<T> {
    class Error<T>(val message: String?) : FlutterResult<T>()
    class Success<T>(val data: T) : FlutterResult<T>()
}
