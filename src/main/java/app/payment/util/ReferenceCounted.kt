package app.payment.util

/**
 * Something shared by several users that is released once none holds it.
 */
interface ReferenceCounted {
    fun referenceCount(): Int
    fun release()
}
