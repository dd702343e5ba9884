// The host's part of push messages: Firebase's servers and Play services hand a message to the
// app's messaging service (the one the manifest registers for MESSAGING_EVENT); here the host does.
package standin.host

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object MessagingHost {
    /**
     * Delivers a data message to the service the app registers for MESSAGING_EVENT, as Play
     * services would, and returns the notifications then showing.
     */
    @JvmStatic
    fun deliver(data: Map<String, String>): List<Notification> {
        val app = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val target = app.packageManager.resolveService(event, 0)!!.serviceInfo
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(target.name) as Class<out Service>, event).create().get()
        (service as FirebaseMessagingService).onMessageReceived(
            RemoteMessage.Builder("${app.packageName}@fcm.googleapis.com").setData(data).build()
        )
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }
}
