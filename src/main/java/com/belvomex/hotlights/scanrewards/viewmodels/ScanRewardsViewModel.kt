/*
 * Loads the loyalty card balance, the payment-method count and the rewards through blocking
 * session reads, and publishes them to a screen as read-only LiveData. It also sends auto-redeem
 * changes to the API. load() runs the three reads concurrently and zips them. It passes the result
 * through ApiCallTransformer and sets the private MutableLiveData fields only on the subscriber's
 * success path. loyaltyCardNumber and showAutoRedemptionHelp are derived values that recompute
 * from session authentication and from the rewards list. Both calls raise the loading flag before
 * they subscribe and lower it in doFinally.
 */
package com.belvomex.hotlights.scanrewards.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.APIClient
import com.belvomex.hotlights.api.model.CardBalanceResponse
import com.belvomex.hotlights.api.model.PaymentMethodsResponse
import com.belvomex.hotlights.api.model.RewardAutoRedemptionRequest
import com.belvomex.hotlights.api.model.RewardsResponse
import com.belvomex.hotlights.models.Reward
import com.belvomex.hotlights.rx.ApiCallTransformer
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class ScanRewardsViewModel(
  private val client: APIClient,
  private val session: Session
) : BaseViewModel() {

  override val logTag = "ScanRewardsVM"

  private val mLoyaltyCardBalance = MutableLiveData<BigDecimal>()
  private val mRewards = MutableLiveData<List<Reward>>()
  private val mCanAddFunds = MutableLiveData<Boolean>()
  /**
   * This is a plain property, not LiveData, so nothing is notified when it changes. It stays null
   * until a load succeeds and keeps its last value when a later load fails.
   */
  var paymentMethodsCount: Int? = null
  val canAddFunds: LiveData<Boolean> get() = mCanAddFunds
  val loyaltyCardBalance: LiveData<BigDecimal> get() = mLoyaltyCardBalance
  val rewards: LiveData<List<Reward>> get() = mRewards
  /**
   * This follows session.authentication and emits null while there is no authentication value.
   */
  val loyaltyCardNumber: LiveData<String> =
    Transformations.map(session.authentication) { it?.loyaltyCardNumber }

  /**
   * This recomputes only when rewards emits, and it reads the preference at that moment. A later
   * preference change shows only after rewards is set again. An empty list gives false whatever
   * the preference says.
   */
  val showAutoRedemptionHelp: LiveData<Boolean> = Transformations.map(rewards) {
    !it.isNullOrEmpty() && session.preferences.showAutoRedemptionHelp
  }

  @SuppressLint("CheckResult")
  fun load() {
    // doFinally clears this flag on both success and error, so it never stays stuck on after one
    // call.
    setIsLoading(true)
    // fromCallable delays each session read until zip subscribes. Each source subscribes on its
    // own io thread, so the three reads run in parallel instead of one after another.
    val balanceFlow =
      Observable.fromCallable { session.asvBalance }.subscribeOn(Schedulers.io())
    val paymentMethodsFlow =
      Observable.fromCallable { session.paymentMethods }.subscribeOn(Schedulers.io())
    val rewardsFlow =
      Observable.fromCallable { session.rewards }.subscribeOn(Schedulers.io())

    // zip emits only after the balance, payment-methods and rewards calls succeed; if any fails,
    // only the error path runs and no LiveData gets a partial result. A null payment list counts
    // as zero methods.
    Observable.zip(balanceFlow, paymentMethodsFlow, rewardsFlow,
      Function3<CardBalanceResponse, PaymentMethodsResponse, RewardsResponse, Triple<CardBalanceResponse, Int, RewardsResponse>> { t1, t2, t3 ->
        return@Function3 Triple(t1, t2.paymentMethods?.size ?: 0, t3)
      })
      .compose(ApiCallTransformer(session))
      .doFinally { setIsLoading(false) }
      .subscribe({
        // Adding funds is allowed only when counterBalance is present and strictly above zero, so
        // null or 0 disables it.
        // The count is known before canAddFunds emits, whose observer may begin adding funds.
        paymentMethodsCount = it.second
        mCanAddFunds.value = it.first.counterBalance != null && it.first.counterBalance > BigDecimal.ZERO
        // A missing balance is shown as zero instead of leaving the previous value.
        mLoyaltyCardBalance.value = it.first.balance ?: BigDecimal.ZERO
        // A null availableRewards becomes an empty list, which makes showAutoRedemptionHelp emit
        // false.
        mRewards.value = it.third.availableRewards.orEmpty().map { reward -> Reward(reward) }
      }, {
        // Only this flag is reset on failure, so balance and rewards keep whatever a previous load
        // set.
        mCanAddFunds.value = false
        Log.e(logTag, "error getting card balance, payment methods count and rewards", it)
        showError(it)
      })
  }

  @SuppressLint("CheckResult")
  fun toggleAutoRedeem(rewardProgramId: Int, autoRedeem: Boolean) {
    val req = RewardAutoRedemptionRequest()
    req.customerId = session.customerId
    // This is read from the current authentication and is null when none is set.
    req.cardNumber = session.authentication.value?.loyaltyCardNumber
    req.rewardProgramId = rewardProgramId
    req.autoRedeem = autoRedeem

    setIsLoading(true)
    // The response is not used, and rewards is not updated on success or failure. The list shows
    // the new setting only after another load().
    Observable.fromCallable { client.rewardsAutoredemptionPost(session.accessToken, req) }
      .compose(ApiCallTransformer(session))
      .doFinally { setIsLoading(false) }
      .subscribe({
        Log.d(logTag, "toggled auto-redeem $rewardProgramId $autoRedeem")
      }, {
        Log.e(logTag, "error toggling auto-redeem", it)
        showError(it)
      })
  }

}
