/*
 * Releases a reference-counted object only when its reference count is exactly zero.
 */
package app.payment.mapping

import app.payment.util.ReferenceCounted

fun ReferenceCounted.releaseIfUnused() {
    if (referenceCount() == 0) {
        release()
    }
}
