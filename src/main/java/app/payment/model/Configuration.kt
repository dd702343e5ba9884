package app.payment.model

/**
 * A payment configuration: its id and the environment it points at.
 */
data class Configuration(
    val id: String,
    val environment: Environment,
)
