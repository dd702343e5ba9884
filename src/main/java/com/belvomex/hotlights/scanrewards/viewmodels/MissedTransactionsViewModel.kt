/*
 * Collects a missed-transaction claim (location, visit date, check number and check amount),
 * validates it and sends it through the session. The location is chosen through a shop search that
 * runs on an IO thread and posts its loading state and results to LiveData on the main thread.
 * Choosing a shop hides the search and marks the shop field as touched. Submitting first touches
 * and checks all four validators, then sends the field values together with a per-claim UUID. On
 * success it fires an event and resets the form, which also creates a new UUID for the next claim.
 */
package com.belvomex.hotlights.scanrewards.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.text.MMDDYYYYDateFormatter
import com.belvomex.hotlights.utils.RequiredValidator
import com.belvomex.hotlights.utils.Validator
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissedTransactionsViewModel(private val session: Session) : BaseViewModel() {
    var hasPerformedSearch: Boolean = false
        private set

    override val logTag: String = "MissedTransactionsVM"

    init {
        autoSignInIfNeeded(session)
    }

    var checkNbr: String? = null

    var checkAmount: String? = null

    /**
     * The same ID is sent on every submit attempt until a successful submit resets it, so a retry
     * after a failure reuses it.
     */
    private var transactionId: String = UUID.randomUUID().toString()

    private val mShop = MutableLiveData<Shop>()
    private val mIsLoadingShopSearch = MutableLiveData<Boolean>()
    private val mIsShopSearchVisible = MutableLiveData<Boolean>()
    private val mShops = MutableLiveData<List<Shop>>()

    /**
     * Clears every form field and creates a new transaction ID; it is called after a successful
     * submit.
     */
    internal fun resetMissedTransaction() {
        transactionId = UUID.randomUUID().toString()
        mShop.value = null
        visitDate = null
        checkNbr = null
        checkAmount = null
    }

    val shopValidator = Validator({ mShop.value }, {
        if(it == null) "Please choose a location" else null
    })

    /**
     * The visit date must match the MM/DD/YYYY pattern, parse strictly (isLenient false rejects
     * day 30 in February instead of rolling it into March) and not be later than the current
     * moment.
     */
    val visitDateValidator = Validator({ visitDate }, {
        when {
            it == null -> "Please enter a valid date of visit"
            !MMDDYYYYDateFormatter.regex.matches(it) -> "Please enter a valid date of visit"
            else -> try {
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }

                if (sdf.parse(it).after(Date())) {
                    "Please enter a date of visit today or earlier"
                } else {
                    null
                }
            } catch (e: ParseException) {
                TrackNonFatal.trackException(e)
                "Please enter a valid date of visit"
            }
        }
    })
    /**
     * The check number must be exactly four or five digits, which also keeps the toInt call at
     * submit within Int range.
     */
    val checkNbrValidator = RequiredValidator({ checkNbr }, "Please enter a valid check #", "^(\\d{4,5})$")
    /**
     * Allows up to 18 integer digits and at most two decimals, with no leading dot; the lookaheads
     * reject strings made only of zeros, so "0", "000" and "0.00" fail while "0.50" passes.
     */
    val checkAmountValidator = RequiredValidator({ checkAmount }, "Please enter a valid total check amount", "(?!^0*$)(?!^0*\\.0*$)^\\d{1,18}(\\.\\d{1,2})?$")
    val onMissedTransactionSubmitted = LiveEvent<Unit?>()
    var visitDate: String? = null

    val shop: LiveData<Shop>
        get() {return  mShop}

    val shops: LiveData<List<Shop>>
        get() {return  mShops}


    val isLoadingShopSearch: LiveData<Boolean>
        get() {return  mIsLoadingShopSearch}

    val isShopSearchVisible: LiveData<Boolean>
        get() {return  mIsShopSearchVisible}

    @SuppressLint("LongLogTag", "CheckResult")
    fun searchShops(txt: String?) {
        val currentLocation = session.currentLocation
        var latLng = currentLocation?.let { LatLng(currentLocation.latitude, it.longitude) }
        var query = txt
        // With neither a query nor a location, fall back to a country-wide search
        if (txt.isNullOrEmpty() && latLng == null) {
            query = "USA"
        }

        mIsLoadingShopSearch.value = true

        // The query is empty only when the text was empty and a location is known, so that case
        // lists nearby shops by coordinates; otherwise the text search runs, with coordinates
        // added when available.
        val observable = if (query.isNullOrEmpty())
            Observable.fromCallable {
                session.api.shopsGet(
                    latLng?.longitude?.toString(),
                    latLng?.latitude?.toString(),
                    "10",
                    null,
                    null,
                    session.xDeviceId
                )
            }
        else
            Observable.fromCallable {
                session.api.shopsSearchGet(
                    query,
                    latLng?.longitude?.toString(),
                    latLng?.latitude?.toString(),
                    "10"
                )
            }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mIsLoadingShopSearch.value = false
                hasPerformedSearch = true

                // A null response becomes an empty list; each shop is wrapped with the session
                // location as read when the result arrives, not when the request was sent.
                mShops.value = it?.map { shop ->
                    Shop(shop, session.currentLocation)
                } ?: emptyList()
            }, {
                Log.e(logTag, "error searching shops", it)
                mIsLoadingShopSearch.value = false
                showError(it)
            })
    }

    /**
     * Marking the field touched lets its error show, and closing the search also clears the old
     * results.
     */
    fun selectShop(shop: Shop?) {
        mShop.value = shop
        shopValidator.fieldTouched()
        showShopSearch(false)
    }

    /**
     * Both opening and closing clear the previous results and the searched flag, so each search
     * starts empty.
     */
    fun showShopSearch(visible: Boolean = true) {
        mIsShopSearchVisible.value = visible
        mShops.value = null
        hasPerformedSearch = false
    }

    @SuppressLint("LongLogTag", "CheckResult")
    fun submitMissedTransaction() {
        if (!validateMissedTransaction()) {
            return
        }
        setIsLoading(true)

        // The !! calls and conversions depend on the validation above: the amount regex guarantees
        // a string that BigDecimal accepts, and the ID is reused if this attempt fails.
        viewModelScope.launch(Dispatchers.IO){
            session.addMissedTransaction(shop.value!!.shopId.toInt(),
                checkNbr!!.toInt(),
                BigDecimal(checkAmount!!),
                visitDate!!,
                transactionId,
                {
                    setIsLoading(false)
                    onMissedTransactionSubmitted.fire(Unit)
                    resetMissedTransaction()
                },
                {
                    setIsLoading(false)
                    Log.e(logTag, "error submitting missed transaction", it)
                    showError(it, true)
                })
        }
    }

    /**
     * Every validator is touched before any is checked, so all field errors show at once rather
     * than only the first one.
     */
    fun validateMissedTransaction(): Boolean {
        val validators = listOf(shopValidator, visitDateValidator, checkNbrValidator, checkAmountValidator)
        validators.forEach{ it.fieldTouched()}
        return validators.all{ it.isValid()}
    }
}
