/*
 * Inflates the CVV tooltip layout and makes its header's right button trigger a back press on the
 * host activity.
 */
package com.belvomex.hotlights.scanrewards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.widgets.TextHeader

class CvvTooltipFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cvv_tooltip, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the handler is set again each time the fragment starts.
        requireView().findViewById<TextHeader>(R.id.header).onRightButtonClicked = { activity?.onBackPressed() }
    }
}
