/*
 * Reduces a Configuration to its id and a boolean that is true only for Production.
 */
package app.payment.mapping

import app.payment.model.Configuration
import app.payment.model.Environment

fun Configuration.toConfigMap(): Map<String, Any?> = mapOf(
    "id" to id,
    "productionEnvironment" to (environment == Environment.Production),
)
