/*
 * Shows the user's notification settings: one switch for message notifications and a list of
 * per-shop switches. Both are filled from the view model's LiveData once load() is requested in
 * onCreate. User toggles are sent to the tracker as analytics events and then forwarded to the
 * view model. The shop list is rebuilt from scratch on each emission. The isListenerEnabled flag
 * keeps switch updates that come from an observer from being sent back to the view model as if the
 * user had made them.
 */
package com.belvomex.hotlights.account.activities

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.viewmodels.NotificationsViewModel
import com.belvomex.hotlights.account.widgets.AccountPreferenceSwitchView
import com.belvomex.hotlights.analytics.Screens
import com.belvomex.hotlights.analytics.ToggleStatus
import com.belvomex.hotlights.analytics.events.ToggleHotLightNotificationEvent
import com.belvomex.hotlights.analytics.events.ToggleMessageNotificationsEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityNotificationsBinding
import com.belvomex.hotlights.models.HotLightSubscription

class NotificationsActivity : BaseMainActivity<ActivityNotificationsBinding>() {

    companion object {
        private const val TAG = "NotificationsActivity"
    }

    private lateinit var binding: ActivityNotificationsBinding

    override val layoutId = R.layout.activity_notifications

    private val mViewModel: NotificationsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(NotificationsViewModel::class.java)
    }

    /**
     * Cleared only while an observer sets the offers switch. The checked-change listener reads it
     * to ignore that programmatic change, and it is set back to true right after.
     */
    private var isListenerEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addObservers()
        addEventListeners()
        // Called last, after the observers and listeners are attached, so the values it loads
        // reach the UI and later toggles are handled.
        mViewModel.load()
    }

    private fun addObservers() {
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)
        mViewModel.messageSubscription.observe(this) { isSubscribed ->
            updateNotificationsSwitchWithoutCallListeners(isSubscribed!!)
        }
        mViewModel.subscriptions.observe(this) { dataList ->
            updateSubscriptionsList(dataList)
        }
    }

    private fun addEventListeners() {
        binding.actNotificationsTextHeader.setOnBackListener {
            onBackPressed()
        }

        binding.actNotificationsOffersSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isListenerEnabled) {
                Log.d(TAG, "Updating API CustomerToken Notifications to : $isChecked")

                tracker.track(ToggleMessageNotificationsEvent(ToggleStatus.fromBoolean(isChecked)))
                mViewModel.updateCustomerToken(isChecked)
            }
        }
    }

    private fun updateNotificationsSwitchWithoutCallListeners(isSubscribed: Boolean) {
        Log.d(TAG, "Updating Notifications Switch to : $isSubscribed")
        // Keep the checked-change listener from reacting to this programmatic update
        isListenerEnabled = false
        // Runs synchronously between the two flag writes, so any listener call it causes sees
        // isListenerEnabled as false.
        binding.actNotificationsOffersSwitch.setChecked(isSubscribed)
        isListenerEnabled = true
    }

    private fun updateSubscriptionsList(subscriptions: List<HotLightSubscription>?) {
        // Clears the old rows so a repeated emission does not duplicate them. A null list leaves
        // the container empty.
        binding.actNotificationsStoresList.removeAllViews()
        subscriptions?.forEach {
            val subscriptionView = AccountPreferenceSwitchView(this)
            // Converts 4dp to pixels for the current screen, for example 8 px at a density of 2.0.
            // toInt truncates any fraction. The same value is used for both the margins and the
            // padding.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics
            ).toInt()
            val layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = padding
            layoutParams.bottomMargin = padding

            subscriptionView.layoutParams = layoutParams
            subscriptionView.setPadding(0, padding, 0, padding)
            subscriptionView.text = it.shopName
            subscriptionView.isChecked = it.isSubscribed

            // Only favorite shops set and show the icon. Other rows keep whatever icon state the
            // view starts with.
            if (it.isFavorite) {
                subscriptionView.iconDrawable = ContextCompat.getDrawable(this, R.drawable.ic_favorite_full)
                subscriptionView.iconHidden = false
            }

            // The lambda captures this row's subscription, so each switch reports and updates its
            // own shopId.
            subscriptionView.onSwitchToggled = { isToggled ->
                tracker.track(ToggleHotLightNotificationEvent(
                    Screens.MY_ACCOUNT,
                    ToggleStatus.fromBoolean(isToggled),
                    it.shopId))
                mViewModel.updateSubscription(it.shopId, isToggled)
            }
            binding.actNotificationsStoresList.addView(subscriptionView)
        }
        // Asks for one layout and redraw after all rows have been added.
        binding.actNotificationsStoresList.requestLayout()
        binding.actNotificationsStoresList.invalidate()
    }
}
