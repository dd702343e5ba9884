/*
 * This bottom menu works like LayoutBottomMenu, but a "more" entry takes the place of offers. A
 * `when` on the tag picks which active flag to set. The binding inflates into this LinearLayout
 * and gets this view as its instance variable. The callback must be set before a click with a
 * matching tag.
 */
package com.belvomex.hotlights.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.LoyaltyLayoutBottomMenuBinding
import com.belvomex.hotlights.interfaces.CallBackInterfaces

class LoyaltyLayoutBottomMenu : LinearLayout {


    lateinit var binding: LoyaltyLayoutBottomMenuBinding
    /**
     * Must be set through setCallBackInterfaces before the first matching click, or the access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callBackInterfaces: CallBackInterfaces

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)

    }

    fun getLayoutId(): Int {
        return R.layout.loyalty_layout_bottom_menu
    }

    private fun init(context: Context) {
        // Attaching to root makes the menu's views direct children of this layout, so no extra
        // addView is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
        binding.instance = this
    }

    fun setCallBackInterfaces(callBackInterfaces: CallBackInterfaces) {
        this.callBackInterfaces = callBackInterfaces
    }

    /**
     * The flags are reset first, so at most one entry is active after any call.
     */
    fun onMenuItemClicks(title: String, tag: String) {
        binding.activeHome = false
        binding.activeScan = false
        binding.activeMore = false
        binding.activeOrder = false
        binding.activeReward = false
        // The branch conditions are resource strings fetched at call time and compared with
        // equals, top to bottom. The first match wins. With no else branch, a tag that matches
        // nothing leaves every flag false and sends no callback.
        when (tag) {
            context.getString(R.string.action_home) -> {
                binding.activeHome = true
                callBackInterfaces.onCallBack(title, tag)
            }
            context.getString(R.string.action_more) -> {
                binding.activeMore = true
                callBackInterfaces.onCallBack(title, tag)
            }
            context.getString(R.string.action_rewards) -> {
                binding.activeReward = true
                callBackInterfaces.onCallBack(title, tag)
            }
            context.getString(R.string.action_order) -> {
                binding.activeOrder = true
                callBackInterfaces.onCallBack(title, tag)
            }
            context.getString(R.string.action_scan) -> {
                binding.activeScan = true
                callBackInterfaces.onCallBack(title, tag)
            }
        }
    }
}
