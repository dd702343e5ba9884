// Stands in for the device's fingerprint sensor and for the person touching it. Robolectric's
// device has no sensor: the host enrols a finger (the biometric and fingerprint services then
// report one, as a phone with a registered fingerprint does), and a touch answers the biometric
// prompt the app is showing through the prompt's own callback, as the sensor reports a match.
package standin.host

import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowFingerprintManager

object FingerprintSensor {
    /** Gives the device a fingerprint sensor with one enrolled finger. */
    @JvmStatic
    fun enrol() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** True while a biometric prompt is waiting for a finger. */
    @JvmStatic
    val prompting: Boolean get() = ShadowBiometricPrompt.getCurrentPrompt() != null

    /** The enrolled finger touches the sensor: the showing prompt reports a match to its callback. */
    @JvmStatic
    fun touch() {
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }
}
