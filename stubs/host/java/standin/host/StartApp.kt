// The start command's runner (see README): the app under Robolectric as its host.
package standin.host

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Under Robolectric, starts the app, launches its launcher activity or the intent for the
 * "start.link" property, saves target/screen.png and prints its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        if (System.getProperty("start.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        AppHost.start()
        val app = RuntimeEnvironment.getApplication()
        val link = System.getProperty("start.link").orEmpty()
        val intent = if (link.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            AppHost.linkIntent(link)
        }
        val activity = AppHost.launch(intent)
        val png = File("target/screen.png")
        AppHost.savePng(activity, png)
        println("Screen: ${activity.javaClass.name}")
        AppHost.visibleTexts(activity).forEach { println("  $it") }
        println("PNG: ${png.absolutePath}")
    }
}
