package exceptions

/**
 * A failure caused by how the payment code is set up or called, not by the user or the network.
 */
class DeveloperException(message: String?, cause: Throwable? = null) : Exception(message, cause)
