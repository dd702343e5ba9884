package cvv

import model.CardInput

/**
 * A CVV as the user typed it.
 */
class CvvValueHolder(val value: String) : CardInput
