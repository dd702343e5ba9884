/*
 * Maps a gateway PaymentMethod, plus the wallet's payment data for a wallet card, onto the app's
 * StoredCard fields through Elvis chains. Last four, brand and postal code take the gateway's
 * value first and fall back to the wallet's. Expiry comes only from the gateway, and country comes
 * from its billing address, then the card's own country. Email, name, phone and billing address
 * take the wallet's value first. isDigitalWallet follows the InputSource, and liveMode picks
 * Production or Test.
 */
package cvv

import app.payment.model.Address
import app.payment.model.Environment
import com.selnonex.olopay.internal.googlepay.GooglePaymentData
import com.stripe.android.model.PaymentMethod
import model.CardBrand
import model.StoredCard
import params.InputSource

/**
 * A card tokenised by the payment gateway (its PaymentMethod), with the wallet's details when it
 * came from the wallet. Wallet details win over the gateway's where both exist.
 */
class PaymentCard(
    paymentMethod: PaymentMethod,
    googlePayData: GooglePaymentData?,
    options: InputSource,
) : StoredCard(
    id = paymentMethod.id.orEmpty(),
    last4 = paymentMethod.card?.last4 ?: googlePayData?.lastFour.orEmpty(),
    cardType = paymentMethod.card?.brand?.let { CardBrand.from(it) } ?: googlePayData?.cardType ?: CardBrand.Unknown,
    expMonth = paymentMethod.card?.expiryMonth,
    expYear = paymentMethod.card?.expiryYear,
    postalCode = paymentMethod.billingDetails?.address?.postalCode ?: googlePayData?.billingAddress?.postalCode.orEmpty(),
    countryCode = paymentMethod.billingDetails?.address?.country ?: paymentMethod.card?.country.orEmpty(),
    email = googlePayData?.email ?: paymentMethod.billingDetails?.email.orEmpty(),
    digitalWalletCardDescription = googlePayData?.description.orEmpty(),
    billingAddress = googlePayData?.billingAddress ?: paymentMethod.billingDetails?.address.let {
        // This is let, not ?.let, so with no wallet address and no gateway billing address the
        // card still gets an Address whose fields are all empty strings rather than null.
        Address(
            postalCode = it?.postalCode.orEmpty(),
            countryCode = it?.country.orEmpty(),
            address1 = it?.line1.orEmpty(),
            address2 = it?.line2.orEmpty(),
            locality = it?.city.orEmpty(),
            administrativeArea = it?.state.orEmpty(),
        )
    },
    fullName = googlePayData?.name ?: paymentMethod.billingDetails?.name.orEmpty(),
    phoneNumber = googlePayData?.phoneNumber ?: paymentMethod.billingDetails?.phone.orEmpty(),
    isDigitalWallet = options is InputSource.DigitalWallet,
    environment = if (paymentMethod.liveMode) Environment.Production else Environment.Test,
) {
    // Another name for cardType, so the two always give the same brand.
    val brand: CardBrand get() = cardType
}
