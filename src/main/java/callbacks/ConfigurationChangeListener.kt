package callbacks

import android.content.res.Configuration

/**
 * Told when the card form's configuration changes (for example the screen rotates).
 */
interface ConfigurationChangeListener {
    fun onConfigurationChanged(newConfig: Configuration)
}
