package app.payment.mapping

import app.payment.model.Configuration2
import app.payment.model.Environment

/**
 * Only Production maps to true; any other environment sends false.
 */
fun Configuration2.toConfigMap(): Map<String, Any?> = mapOf(
    "id" to id,
    "productionEnvironment" to (environment == Environment.Production),
)
