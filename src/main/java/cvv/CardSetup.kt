package cvv

import com.selnonex.olopay.internal.googlepay.GooglePaymentData
import com.stripe.android.model.PaymentMethodCreateParams
import model.TokenInputSource
import params.InputSource

/**
 * Card details ready to be tokenised: the gateway's create params, where they came from, and for a
 * wallet card the wallet's payment data.
 */
class CardSetup(
    val params: PaymentMethodCreateParams,
    val options: InputSource,
    val googlePayData: GooglePaymentData? = null,
) : TokenInputSource {

    constructor(params: PaymentMethodCreateParams, publishableKey: String, googlePayData: GooglePaymentData) :
        this(params, InputSource.DigitalWallet(publishableKey), googlePayData)
}
