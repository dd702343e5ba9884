/*
 * Lists notifications from MessagesViewModel and opens a tapped one in MessageDetailsActivity.
 * onCreate gets the view model and observes its error messages, notification list and loading
 * flag. onStart sets the list's empty view and asks the view model to load, so the list reloads
 * each time the screen becomes visible and each emitted list gets a new adapter. An intent flag
 * plus a title can open one matching message automatically. mDeepLinkShown makes that happen at
 * most once and is kept in the saved instance state, so recreating the activity does not reopen
 * it.
 */
package com.belvomex.hotlights.account.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.viewmodels.MessagesViewModel
import com.belvomex.hotlights.account.widgets.MessagesListItem
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityMessagesBinding
import com.belvomex.hotlights.models.Notification
import com.belvomex.hotlights.widgets.LoadingView

class MessagesActivity : BaseMainActivity<ActivityMessagesBinding>() {

    companion object {
        private const val STATE_DEEP_LINK_SHOWN = "DEEP_LINK_SHOWN"
        /**
         * Set this flag to show the message with the title in [EXTRA_SHOW_MESSAGE_DETAIL_TITLE]
         * on activity start-up.
         * @see EXTRA_SHOW_MESSAGE_DETAIL_TITLE
         */
        const val EXTRA_SHOW_MESSAGE_DETAIL = "SHOW_MESSAGE_DETAIL"
        /**
         * If [EXTRA_SHOW_MESSAGE_DETAIL] is set, use this extra to set the title
         * of the message to show.If no message is found with the provided title, this
         * is a no-op.
         * @see EXTRA_SHOW_MESSAGE_DETAIL
         */
        const val EXTRA_SHOW_MESSAGE_DETAIL_TITLE = "SHOW_MESSAGE_DETAIL_TITLE"
        const val EXTRA_MESSAGE_ID = "ID"
    }

    override val layoutId = R.layout.activity_messages

    private lateinit var mViewModel: MessagesViewModel
    /**
     * Set to true once a deep-linked message has been looked up, whether or not a title matched.
     */
    private var mDeepLinkShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here as well as in onRestoreInstanceState, because the observer below may fire
        // before onRestoreInstanceState runs.
        mDeepLinkShown = savedInstanceState?.getBoolean(STATE_DEEP_LINK_SHOWN, false) ?: false
        mViewModel = ViewModelProvider(this, viewModelFactory).get(MessagesViewModel::class.java)
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)
        mViewModel.notifications.observe(this) { notifications ->
            if (notifications != null) {
                // Each emission replaces the adapter outright; there is no diffing against the
                // previous list.
                findViewById<ListView>(R.id.actMessagesList).adapter = NotificationsAdapter(
                        this,
                        notifications,
                        onNotificationClick = this::showMessageDetails)
                if (intent.getBooleanExtra(EXTRA_SHOW_MESSAGE_DETAIL, false) && !mDeepLinkShown) {
                    // Set before the search, so a title with no match still counts as shown and
                    // later emissions or reloads do not retry it.
                    mDeepLinkShown = true
                    val messageTitle = intent.getStringExtra(EXTRA_SHOW_MESSAGE_DETAIL_TITLE)
                    notifications.firstOrNull {
                        // The match ignores case and takes the first hit; a notification with a
                        // null title never matches, and a missing title extra matches nothing.
                        it.title?.equals(messageTitle, true) ?: false
                    }?.let {
                        showMessageDetails(it)
                    }
                }
            }
        }
        mViewModel.isLoading().observe(this) {
            // A null loading value is treated as not loading and hides the loader.
            findViewById<LoadingView>(R.id.loader).toggle(it ?: false)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mDeepLinkShown = savedInstanceState.getBoolean(STATE_DEEP_LINK_SHOWN, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_DEEP_LINK_SHOWN, mDeepLinkShown)
    }

    override fun onStart() {
        super.onStart()
        // ListView shows this view whenever the adapter's isEmpty is true; making a ViewStub
        // visible inflates its layout.
        findViewById<ListView>(R.id.actMessagesList).emptyView = findViewById<ViewStub>(R.id.emptyList)
        mViewModel.loadNotifications()
    }

    private fun showMessageDetails(notification: Notification) {
        Intent(this, MessageDetailsActivity::class.java).also { i ->
            i.putExtra(MessageDetailsActivity.EXTRA_MESSAGE, notification)
            startActivity(i)
        }
    }

    /**
     * Wraps a fixed list, using each position as its item id, and hands taps back through
     * onNotificationClick.
     */
    class NotificationsAdapter(
            val context: Context,
            val notifications: List<Notification>,
            val onNotificationClick: (notification: Notification) -> Unit)
        : BaseAdapter() {

        override fun getCount(): Int {
            return notifications.size
        }

        override fun getItem(position: Int): Any {
            return notifications[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new MessagesListItem is built on every call and convertView is ignored, which is why
         * the ViewHolder lint check is suppressed.
         */
        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val notification = notifications[position]
            return MessagesListItem(context).also { item ->
                item.date = notification.date
                item.title = notification.title
                // The preview is the first 100 characters, or the whole message if shorter; a null
                // message gives a null preview.
                item.preview = notification.message?.take(100)
                item.setOnClickListener {
                    onNotificationClick.invoke(notification)
                }
            }
        }

        override fun isEmpty(): Boolean {
            return notifications.isEmpty()
        }
    }
}
