/*
 * Backs a screen of the signed-in user's recent orders and favorite orders, loading each list
 * through session API calls and publishing results as LiveData. Each list has its own loading
 * flag, and a mediator merges the two into one isLoading signal. The cancel, reorder and remove
 * actions reuse those same flags. Cancelling is two-step: a request method stores the pending
 * order id for the view, and a later call either performs the cancel or clears that id. The
 * selected recent order is derived from both the selected id and the recent list, so it updates
 * when either changes.
 */
package com.belvomex.hotlights.recentsfavorites.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.model.FavoritesResponseFavoritesItem
import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.ordering.viewmodels.RewardManager
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.viewmodels.BaseViewModel

class RecentsFavoritesViewModel(
        private val session: Session,
        private val rewardManager: RewardManager
) : BaseViewModel() {

    override val logTag = "RecentsFavoritesVM"

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this sign-in step
     * runs before any of the LiveData fields below are assigned.
     */
    init {
        autoSignInIfNeeded(session)
    }

    private val _isLoadingRecentOrders = MutableLiveData<Boolean>()
    val isLoadingRecentOrders: LiveData<Boolean>
        get() = _isLoadingRecentOrders

    private val _recentOrders = MutableLiveData<List<OrderResponse>>()
    val recentOrders: LiveData<List<OrderResponse>>
        get() = _recentOrders

    private val _selectedRecentOrderId = MutableLiveData<String?>()
    val selectedRecentOrderId: LiveData<String?>
        get() = _selectedRecentOrderId

    private val _isLoadingFavoriteOrders = MutableLiveData<Boolean>()
    val isLoadingFavoriteOrders: LiveData<Boolean>
        get() = _isLoadingFavoriteOrders

    private val _favoriteOrders = MutableLiveData<List<FavoritesResponseFavoritesItem>>()
    val favoriteOrders: LiveData<List<FavoritesResponseFavoritesItem>>
        get() = _favoriteOrders

    private val _confirmCancelOrderId = MutableLiveData<String?>()
    val confirmCancelOrderId: LiveData<String?>
        get() = _confirmCancelOrderId

    private val _confirmRemoveFavorite = MutableLiveData<FavoritesResponseFavoritesItem>()
    val confirmRemoveFavorite: LiveData<FavoritesResponseFavoritesItem>
        get() = _confirmRemoveFavorite

    private val isLoading = MediatorLiveData<Boolean>()

    // A source that has not reported yet counts as still loading
    init {
        // Elvis binds tighter than ||, so this is loading || (other ?: true). If recent orders
        // report false before favorites have reported anything, the result is false || true =
        // true.
        isLoading.addSource(_isLoadingRecentOrders) { loading ->
            isLoading.value = (loading || _isLoadingFavoriteOrders.value ?: true)
        }
        isLoading.addSource(_isLoadingFavoriteOrders) { loading ->
            isLoading.value = (loading || _isLoadingRecentOrders.value ?: true)
        }
    }

    override fun isLoading(): MediatorLiveData<Boolean> {
        return isLoading
    }
    /**
     * Each new selected id builds a fresh mapping over _recentOrders, so a later reload of the
     * list re-resolves the same id. A null id, or an id missing from the list, yields null.
     */
    val selectedRecentOrder: LiveData<OrderResponse?> = _selectedRecentOrderId.switchMap { selectedOrderId ->
        _recentOrders.map { recentOrders ->
            selectedOrderId?.run {
                recentOrders?.find { it.id == selectedOrderId }
            }
        }
    }

    val onReorderStarted = LiveEvent<String>()

    val onAddedFavorite = LiveEvent<Unit>()

    fun load() {
        loadRecentOrders()
        loadFavoriteOrders()
    }

    @SuppressLint("CheckResult")
    fun loadRecentOrders() {
        _isLoadingRecentOrders.value = true
        // doFinally clears the flag after both success and error, so the spinner cannot stay on
        // after a failed load.
        session.apiCall {
            session.getRecentOrders()
        }.doFinally {
            _isLoadingRecentOrders.value = false
        }.subscribe (
                {
                    _recentOrders.value = it.orders
                },
                {
                    Log.e(logTag, "load error", it)
                    showError(it)
                }
        )
    }

    @SuppressLint("CheckResult")
    fun loadFavoriteOrders() {
        _isLoadingFavoriteOrders.value = true
        session.apiCall {
            session.getFavoriteOrders()
        }.doFinally {
            _isLoadingFavoriteOrders.value = false
        }.subscribe(
                {
                    _favoriteOrders.value = it.favorites
                },
                {
                    Log.e(logTag, "load error", it)
                    showError(it)
                }
        )
    }

    fun selectRecentOrder(recentOrderId: String?) {
        _selectedRecentOrderId.value = recentOrderId
    }

    fun requestCancelOrderConfirmation(orderId: String) {
        _confirmCancelOrderId.value = orderId
    }

    @SuppressLint("CheckResult")
    fun cancelOrder(orderId: String) {
        _confirmCancelOrderId.value = null
        // There is no doFinally here. The success callback clears the flag itself, and the error
        // path clears it indirectly through loadRecentOrders.
        _isLoadingRecentOrders.value = true
        session.apiCall {
            session.cancelOrder(orderId)
        }.subscribe(
                { canceledOrder ->
                    _recentOrders.value = _recentOrders.value.orEmpty().map {
                        if (it.id == orderId) canceledOrder else it
                    }
                    _isLoadingRecentOrders.value = false
                    // The server can answer without cancelling. A returned order that is not
                    // editable and whose status is not "Canceled" is treated as too late to
                    // cancel.
                    if (!canceledOrder.isEditable && canceledOrder.status != "Canceled") {
                        showErrorMessage("The order can no longer be canceled.")
                    }
                },
                {
                    Log.e(logTag, "Error canceling order", it)
                    showError(it)
                    // Refetches the list so that what is shown matches the server after a failed
                    // cancel.
                    loadRecentOrders()
                }
        )
    }

    fun denyCancelOrderConfirmation() {
        _confirmCancelOrderId.value = null
    }

    /**
     * Starts a new basket with the order's items; onReorderStarted carries the new basket's id.
     */
    @SuppressLint("CheckResult")
    fun reorder(orderId: String) {
        // Reorder shows progress through the favorites flag, not the recents flag.
        _isLoadingFavoriteOrders.value = true
        session.apiCall {
            session.createBasketFromOrder(orderId)
        }.doFinally {
            _isLoadingFavoriteOrders.value = false
        }.subscribe(
                { basket ->
                    session.isReorder = true
                    session.updateBasketInSession(basket)
                    onReorderStarted.fire(basket.id)
                },
                {
                    Log.e(logTag, "Error reordering $orderId", it)
                    showError(it)
                }
        )
    }

    fun requestRemoveFavoriteConfirmation(favorite: FavoritesResponseFavoritesItem) {
        _confirmRemoveFavorite.value = favorite
    }

    @SuppressLint("CheckResult")
    fun removeFavorite(favorite: FavoritesResponseFavoritesItem) {
        _isLoadingFavoriteOrders.value = true
        session.apiCall {
            session.removeFavoriteOrder(favorite.favoriteId)
        }.doFinally {
            _isLoadingFavoriteOrders.value = false
        }.subscribe(
                { loadFavoriteOrders() },
                {
                    Log.e(logTag, "Error removing favorite", it)
                    showError(it)
                }
        )
    }

    fun getAppliedRewardsLabel(): String {
        return rewardManager.getAppliedReward()
    }

    /**
     * Returns one line per billing account description of the selected order. It falls back to a
     * single placeholder line when there is no selected order or it has no billing accounts. An
     * empty account list gives an empty result.
     */
    fun getPaymentMethodInfo(): List<String> {
        val paymentInfoList = ArrayList<String>()
        val billingAccounts = selectedRecentOrder.value?.billingAccounts

        billingAccounts?.forEach { billingAccount ->
            paymentInfoList.add(billingAccount.description!!)
        }

        if (billingAccounts == null)
            paymentInfoList.add("No payment method info")

        return paymentInfoList
    }
}
