/*
 * Shows a gift-order confirmation from the OrderDetail given to the constructor, with a title and
 * body from its gift data, the body in brandRed when flagged as an error, and the formatted
 * arrival time. The OK button dismisses it by removing this fragment through the activity's
 * fragment manager.
 */
package com.belvomex.hotlights.ordering.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.models.OrderDetail
import android.widget.TextView

class GiftConfirmationFragment(val orderDetail: OrderDetail? = null) : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gift_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no order detail or no gift data, the title and body keep their layout defaults.
        orderDetail?.gift?.let {
            requireView().findViewById<TextView>(R.id.fragGiftConfirmationTitle).text = it.popupTitle
            requireView().findViewById<TextView>(R.id.fragGiftConfirmationBody).text = it.popupBody
            if (it.popupBodyIsError) {
                // The two-argument getColor exists only from API 23, so on older devices an error
                // body keeps its normal colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requireView().findViewById<TextView>(R.id.fragGiftConfirmationBody).setTextColor(resources.getColor(R.color.brandRed, null))
                }
            }
        }

        // A null order detail or null formatted time leaves the arrival text empty.
        requireView().findViewById<TextView>(R.id.fragGiftConfirmationArrival).text = orderDetail?.formattedOrderTime

        requireView().findViewById<View>(R.id.okButton).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().remove(this@GiftConfirmationFragment).commit()
        }

    }
}
