/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * checks the notification payload's body and the data payload's body and message keys. It calls
 * sendNotification once for each of these that is non-empty, and every call shares the data url.
 * sendNotification picks the activity to open, records a receive event through the lazily built
 * tracker, and posts on one fixed channel with notification ID 0, so a later notification replaces
 * an earlier one.
 */
package com.belvomex.hotlights.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.Tracker
import com.belvomex.hotlights.analytics.events.NotificationMessagingEvent
import com.belvomex.hotlights.deeplinks.DeepLinkActivity
import com.belvomex.hotlights.splash.activities.SplashActivity

class KKFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "FCM Service"
    }

    val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }
    val tracker: Tracker by lazy { Tracker(firebaseAnalytics) }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token received")
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Log data to Logcat
        Log.d(TAG, "From: ${remoteMessage.from}")
        Log.d(TAG, "Notification Message Body: ${remoteMessage.notification?.body}")

        val data = remoteMessage.data
        Log.d(TAG, "Notification Message Data: $data")

        // Deep Linking parameter
        val url = remoteMessage.data["url"]

        // Check if message contains a notification payload.
        if (!remoteMessage.notification?.body.isNullOrEmpty()) {
            sendNotification(
                remoteMessage.notification?.title,
                remoteMessage.notification?.body,
                url
            )
        }
        // The three checks are independent, so a message with a notification body, a data body and
        // a data message posts three times; with the shared ID 0, only the last one stays visible.
        if (!remoteMessage.data["body"].isNullOrEmpty()) {
            sendNotification(remoteMessage.data["title"], remoteMessage.data["body"], url)
        }
        if (!remoteMessage.data["message"].isNullOrEmpty()) {
            sendNotification(remoteMessage.data["title"], remoteMessage.data["message"], url)
        }
    }

    private fun sendNotification(messageTitle: String?, messageBody: String?, url: String?) {
        if (messageBody.isNullOrEmpty()) return


        val intent = Intent(applicationContext, SplashActivity::class.java)
        // With a url, the same intent is pointed at DeepLinkActivity with the url as its data;
        // otherwise it opens SplashActivity with an "open" marker extra and clears the activities
        // above it.
        if (!url.isNullOrEmpty()) {
            intent.apply {
                setClass(applicationContext, DeepLinkActivity::class.java)
                data = Uri.parse(url)
            }
        } else {
            intent.putExtra("notification_open", "open")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Called once per posting, so a message that triggers two postings records two receive
        // events.
        tracker.track(NotificationMessagingEvent("notification_receive"))
        // FLAG_IMMUTABLE gives the mutability flag that Android 12 and later require on every
        // PendingIntent; request code 0 is reused for all notifications.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0 /* Request code */, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = "krispy_kreme"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every posting; re-creating an existing channel ID only updates its name, so
            // any importance the user has changed is kept.
            val channel =
                NotificationChannel(channelId, "Krispy Kreme", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }
}
