/*
 * Loads the available rewards through the session, exposes them with loading and error state, and
 * tracks whether the rewards help is shown. The help flag starts from the stored preference;
 * dismissing it hides the help and saves the user's choice for next time.
 */
package com.belvomex.hotlights.scanrewards.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.models.Reward
import com.belvomex.hotlights.viewmodels.BaseViewModel

class RewardsProgressViewModel(private val session: Session) : BaseViewModel() {

    override val logTag: String = "RewardsProgressVM"

    private val mRewards = MutableLiveData<List<Reward>>()

    private val mShowRewardsHelp = MutableLiveData<Boolean>()

    fun dismissRewardsHelp(showNextTime: Boolean) {
        mShowRewardsHelp.value = false
        session.preferences.showRewardsHelp = showNextTime
    }

    val rewards: LiveData<List<Reward>>
        get() = mRewards

    val isRewardsHelpVisible: LiveData<Boolean>
        get() = mShowRewardsHelp

    @SuppressLint("LongLogTag", "CheckResult")
    fun load(suppressErrorMessage: Boolean = false) {
        setIsLoading(true)

        session.apiCall { session.rewards }
            .doFinally { setIsLoading(false) }
            .subscribe ({
                mRewards.value = it.availableRewards.map { reward -> Reward(reward) }
            }, {
                Log.e(logTag, "error getting rewards", it)
                if (!suppressErrorMessage) {
                    showError(it)
                }
            })
    }

    init {
        mShowRewardsHelp.value = session.preferences.showRewardsHelp
    }

}
