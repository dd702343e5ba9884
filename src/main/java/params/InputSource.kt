package params

/**
 * Where card details came from: typed into the card form, or a digital wallet whose payment data
 * was made for the given publishable key.
 */
sealed class InputSource {
    object FormInput : InputSource()
    data class DigitalWallet(val publishableKey: String) : InputSource()
}
