package app.payment.model

/**
 * The payment gateway environment a card or configuration belongs to.
 */
enum class Environment {
    Production,
    Test,
}
