// Stands in for the device's camera with a card held up to it, for card.io's scanner, which needs a
// camera Robolectric doesn't have. When the app starts card.io's scan activity for a result, the host
// answers as the scanner does once it has read the card: RESULT_CARD_INFO with the card (number,
// expiry, CVV) in card.io's scan-result extra; with no card held up, the person backs out.
package standin.host

import android.app.Activity
import android.content.Intent
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import org.robolectric.Shadows.shadowOf

object CardScanner {
    /** The card held up to the camera, read by the next scan; null: the scan is cancelled. */
    @JvmStatic
    var card: CreditCard? = null

    /** Answers [next] when it is card.io's scan started by [current]; false for any other intent. */
    fun answers(current: Activity, next: Intent): Boolean {
        if (next.component?.className != CardIOActivity::class.java.name) return false
        val scanned = card
        if (scanned == null) {
            shadowOf(current).receiveResult(next, CardIOActivity.RESULT_ENTRY_CANCELED, null)
        } else {
            shadowOf(current).receiveResult(next, CardIOActivity.RESULT_CARD_INFO, Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, scanned))
        }
        return true
    }
}
