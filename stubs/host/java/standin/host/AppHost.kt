// The host's part of a device for the app under Robolectric: it installs what a device has built in
// (the keystore), starts the server stand-in, launches activities as a launcher would and follows
// the ones the app starts, and reads back the screen reached.
package standin.host

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.FirebaseApp
import devicekeystore.AndroidKeyStoreStandIn
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File
import java.nio.file.Path
import java.time.Duration
import java.util.UUID
import java.util.concurrent.TimeUnit

object AppHost {
    private var server: StandInServer? = null

    /**
     * Installs the keystore, gives the device its id, and starts the server stand-in on a free
     * loopback port (once per JVM).
     */
    @JvmStatic
    fun start(): StandInServer {
        AndroidKeyStoreStandIn.install()
        // A device draws a frame every 16 ms, not as soon as a view asks for one.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Rx's timers wait on the device's clock, which settle() moves on with the looper's.
        RxJavaPlugins.setComputationSchedulerHandler { rxClock }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f3c0a1b2d4e6f70")
        }
        installProviders()
        // An HTTP cache that a library installed in an earlier test (Robolectric's has nothing behind it) is not this one's.
        java.net.ResponseCache.setDefault(null)
        storeMessagingToken()
        return (server ?: StandInServer(Path.of("stubs/server/data")).also {
            System.setProperty("hotlights.api.endpoint", it.start(0))
            server = it
        }).also {
            FacebookHost.install(it)
            // The payment gateway's hosts (its key download, card API and telemetry) lead to the server stand-in's CardGateway.
            listOf("payments.example", "api.stripe.com", "m.stripe.com", "q.stripe.com", "r.stripe.com")
                .forEach { host -> System.setProperty("standin.route.$host", it.endpoint()) }
        }
    }

    private val rxClock = TestScheduler()

    private var providersOf: Any? = null

    /**
     * Creates the content providers the manifest declares (the libraries' init providers among them),
     * as a device does when the app's process starts; Robolectric leaves them out.
     */
    private fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach { provider ->
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<out ContentProvider>, provider.authority)
        }
    }

    /**
     * Firebase's servers hand a device its messaging token, which Firebase keeps in its store; the
     * host's part puts one there, as if they had answered.
     */
    private fun storeMessagingToken() {
        val app = RuntimeEnvironment.getApplication()
        val store = Class.forName("com.google.firebase.messaging.Store").getDeclaredConstructor(Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId, "device-token-" + UUID.randomUUID(), version)
    }

    /**
     * Runs the main looper as a device's clock would, 100 ms a step, letting background work post
     * back, until the app starts another activity or nothing is left to do (at most [maxMs] of
     * looper time).
     */
    @JvmStatic
    fun settle(maxMs: Long = 30_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var quiet = 0
        var elapsed = 0L
        while (quiet < 30 && elapsed < maxMs && app.peekNextStartedActivity() == null) {
            looper.idleFor(Duration.ofMillis(100))
            drawDirtyWindows()
            rxClock.advanceTimeBy(100, TimeUnit.MILLISECONDS)
            elapsed += 100
            Thread.sleep(50)
            val next = looper.nextScheduledTaskTime
            // Work due more than 5 s ahead (an analytics batch, say) doesn't keep the app busy.
            val dueSoon = next != Duration.ZERO && next.toMillis() - SystemClock.uptimeMillis() <= 5_000
            quiet = if (looper.isIdle && !dueSoon) quiet + 1 else 0
        }
        looper.idle()
    }

    /**
     * Draws each window that a view asked to draw again, as a device's frame does: scrolls and
     * slides (a drawer opening, a pager settling on its page) move on as they are drawn.
     */
    private fun drawDirtyWindows() {
        val windows = WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) {
            val root = windows.getRootView(name) ?: continue
            if (!root.isDirty || root.width == 0 || root.height == 0) continue
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
    }

    /**
     * Launches the intent's activity, then follows each activity the app starts, as a device would,
     * and returns the one reached.
     */
    @JvmStatic
    fun launch(intent: Intent): Activity =
        follow(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get())

    /** The intent a device makes when a link to the app is opened: a VIEW of the URL, resolved to the app's activity. */
    @JvmStatic
    fun linkIntent(url: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        return view.setComponent(ComponentName(target.packageName, target.name))
    }

    /** Runs the app on from [activity] (after a tap, say), following each activity it starts. */
    @JvmStatic
    fun follow(activity: Activity): Activity {
        var current = activity
        settle()
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return current
            if (FacebookHost.answers(current, next)) { settle(); continue }
            if (CardScanner.answers(current, next)) { settle(); continue }
            // An intent for another app or the system (a permission prompt, a web page) shows over
            // this screen, which goes on being drawn.
            val target = next.component?.className ?: return current.also { settle() }
            val starter = current
            current = Robolectric.buildActivity(Class.forName(target) as Class<out Activity>, next).setup().get()
            startedBy[current] = starter
            // On a device an activity started into the task of the one that started it sits above
            // that one, so it is not the task's root; only a cleared task makes it the root.
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0) shadowOf(current).setIsTaskRoot(false)
            settle()
        }
    }

    private val startedBy = java.util.WeakHashMap<Activity, Activity>()

    /**
     * Once [finished] has closed, hands the result it set to the activity that started it for a
     * result, as the device does, and runs the app on from there.
     */
    @JvmStatic
    fun returnResult(finished: Activity): Activity {
        check(finished.isFinishing) { "${finished.javaClass.simpleName} has not closed" }
        val caller = startedBy.getValue(finished)
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        return follow(caller)
    }

    /** Focuses the field and types into it, as a person does. */
    @JvmStatic
    fun type(screen: Activity, field: Int, text: String) {
        val view = screen.findViewById<EditText>(field)
        view.requestFocus()
        // The focused view is the activity's current focus, as on a device (Robolectric keeps it apart).
        shadowOf(screen).setCurrentFocus(view)
        view.setText(text)
    }

    /** Taps the view, then runs the app on from [screen] as [follow] does. */
    @JvmStatic
    fun tap(screen: Activity, button: Int): Activity {
        screen.findViewById<View>(button).performClick()
        return follow(screen)
    }

    /** The texts a person sees: the activity's, then those of a dialog showing over it. */
    @JvmStatic
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) collect(dialog.window!!.decorView, texts)
        return texts
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** Draws the screen (and a dialog over it) into a PNG. */
    @JvmStatic
    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialogView ->
            canvas.save()
            canvas.translate(((root.width - dialogView.width) / 2).toFloat(), ((root.height - dialogView.height) / 2).toFloat())
            dialogView.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
