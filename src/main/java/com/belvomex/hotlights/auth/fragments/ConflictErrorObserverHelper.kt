/*
 * Routes sign-in conflict responses from the view model's LiveData to one of two places: a
 * ConflictAccountDialogFragment or the view model's generic error display. The loading state is
 * ended first in each case.
 */
package com.belvomex.hotlights.auth.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.belvomex.hotlights.auth.viewmodels.SignInViewModel
import com.belvomex.hotlights.models.KKCustomerUpdateResponseModel

import java.math.BigDecimal

object ConflictErrorObserverHelper {
    fun observeConflictErrors(
        viewModel: SignInViewModel,
        lifecycleOwner: LifecycleOwner,
        fragment: Fragment,
    ) {
        viewModel.showConflictErrorMsgLiveData.observe(
            lifecycleOwner
        ) { showConflictErrorMsgEvent: KKCustomerUpdateResponseModel? ->
            viewModel.setIsLoading(false)
            val resolutionCodeBigDecimal: BigDecimal? = showConflictErrorMsgEvent?.errorNumber
            val errorMsg = showConflictErrorMsgEvent?.message ?: ""
            val errorMsgDetail = showConflictErrorMsgEvent?.message2 ?: ""
            val statusCode = showConflictErrorMsgEvent?.code
            // BigDecimal.toInt drops any fraction; a null event or code leaves status null, which
            // falls to the generic error path with an empty message.
            val status = statusCode?.toInt()

            // Only statuses 401 and 409 open the dialog. Missing messages arrive here as empty
            // strings, so the dialog uses its fallback title but keeps an empty body.
            if (status == 401 || status == 409) {
                ConflictAccountDialogFragment.newInstance(
                    null,
                    resolutionCodeBigDecimal,
                    errorMsg,
                    errorMsgDetail,
                    statusCode
                ).show(
                    fragment.requireActivity().supportFragmentManager, "conflictAccountDialogFragment"
                )
            } else {
                viewModel.showErrorMessage(errorMsg)
            }
        }
    }
}
