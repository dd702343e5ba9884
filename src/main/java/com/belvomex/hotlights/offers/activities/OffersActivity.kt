package com.belvomex.hotlights.offers.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.OfferUserClickEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityOffersBinding
import com.belvomex.hotlights.interfaces.ItemClickInterfaces
import com.belvomex.hotlights.models.Notification
import com.belvomex.hotlights.offers.viewmodels.OffersViewModel
import com.belvomex.hotlights.offers.widgets.OfferListItem
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.widgets.LoadingView
import com.belvomex.hotlights.widgets.TextHeader

class OffersActivity : BaseMainActivity<ActivityOffersBinding>(), ItemClickInterfaces {

    private val mViewModel: OffersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OffersViewModel::class.java)
    }

    var notificationList: List<Notification> = ArrayList()

    private fun addEventListeners() {
        findViewById<ListView>(R.id.actOffersList).setOnItemClickListener { adapterView, view, position, id ->
            (view.tag as? Notification)?.let { notification ->
                mViewModel.selectOffer(notification)
            }
        }
    }

    private fun addObservers() {
        mViewModel.isLoading().observe(this) { isLoading ->
            findViewById<LoadingView>(R.id.loader).toggle(isLoading == true) }
        mViewModel.offers.observe(this) { offers ->
            notificationList = offers
            findViewById<ListView>(R.id.actOffersList).adapter = OffersListAdapter(this, offers, this)
            findViewById<ListView>(R.id.actOffersList).contentDescription =
                if (offers.isNotEmpty()) "${offers.size} offers, ${offers.count { !it.isRead() }} unread."
                else "0 offers."

            if(findViewById<ListView>(R.id.actOffersList).footerViewsCount == 0) {
                findViewById<ListView>(R.id.actOffersList).addFooterView(
                    layoutInflater.inflate(
                        R.layout.list_footer_rewards_offers,
                        findViewById<ListView>(R.id.actOffersList), false
                    )
                )
            }
        }
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)
        mViewModel.selectedOffer.observe(this) { offer ->
            offer?.let { startActivity(Intent(this, OfferDetailsActivity::class.java).putExtra(OfferDetailsActivity.EXTRA_OFFER, it)) }
        }
    }

    override val layoutId: Int get() {
        return R.layout.activity_offers
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addObservers()
        addEventListeners()

        if (intent.getBooleanExtra(EXTRA_SHOW_OFFER_DETAIL, false)) {
            mViewModel.deepLinkedOfferTitle = intent.getStringExtra(EXTRA_SHOW_OFFER_DETAIL_TITLE)
            mViewModel.deepLinkedOfferId = intent.getStringExtra(EXTRA_OFFER_ID)
        }
    }

    override fun onStart() {
        super.onStart()
        findViewById<TextHeader>(R.id.actOffersTextHeader).showBackButton = false
        findViewById<ListView>(R.id.actOffersList).emptyView = findViewById<ViewStub>(R.id.emptyList)
        mViewModel.load()
    }

    override fun onItemClick(item: Any?, fromWhere: Any?) {
        when(item) {
            is Int -> {
                tracker.track(OfferUserClickEvent(notificationList[item]))
            }
        }
    }

    class OffersListAdapter(val context: Context, val offers : List<Notification>,
                            private val onItemClick: ItemClickInterfaces) : BaseAdapter() {
        override fun getCount(): Int {
            return offers.size
        }

        override fun getItem(position: Int): Any? {
            return offers[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val notification: Notification = offers[position]

                val offerListItem = OfferListItem(context)
                offerListItem.date = notification.date
                offerListItem.title = notification.title
                offerListItem.tag = notification
                offerListItem.isRead = notification.isRead()
            return offerListItem.apply {
                setModel(notification)

                onCustomizeClicked = {
                    onItemClick.onItemClick(position, "")

                    val uri = Uri.parse(notification.actionLink)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        Log.e(OfferDetailsActivity.LOG_TAG, "error opening offer url. no suitable activity found for intent. url is $uri")
                        context.startActivity(Intent(context, ScanRewardsActivity::class.java))
                    }
                }

                onFindAShopClicked = {
                    val intent = Intent(context, ShopListActivity::class.java)
                    context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity).toBundle())
                } }
        }
    }

    companion object {
        const val EXTRA_OFFER_ID = "ID"
        const val EXTRA_SHOW_OFFER_DETAIL = "SHOW_OFFER_DETAIL"
        const val EXTRA_SHOW_OFFER_DETAIL_TITLE = "SHOW_OFFER_DETAIL_TITLE"
    }
}
