/*
 * A LinearLayout inflates a data-bound bottom menu into itself and tracks which one of five
 * entries is active. Each click clears all five active flags on the binding. It then sets the flag
 * whose string resource equals the tag and passes title and tag to the callback.
 * setCallBackInterfaces must run before any click with a matching tag.
 */
package com.belvomex.hotlights.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.LayoutBottomMenuBinding
import com.belvomex.hotlights.interfaces.CallBackInterfaces

class LayoutBottomMenu : LinearLayout {

    lateinit var binding: LayoutBottomMenuBinding
    /**
     * Being lateinit, a matching click before setCallBackInterfaces throws
     * UninitializedPropertyAccessException.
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
        return R.layout.layout_bottom_menu
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout, and
        // the binding is stored before this view is given to it as its instance variable.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
        binding.instance = this
    }

    fun setCallBackInterfaces(callBackInterfaces: CallBackInterfaces) {
        this.callBackInterfaces = callBackInterfaces
    }

    /**
     * If the tag equals the action_offers string, only activeOffer ends true. If no branch
     * matches, every flag stays false and no callback fires.
     */
    fun onMenuItemClicks(title: String, tag: String) {
        binding.activeHome = false
        binding.activeScan = false
        binding.activeOffer = false
        binding.activeOrder = false
        binding.activeReward = false
        if (tag == context.getString(R.string.action_home)) {
            binding.activeHome = true
            callBackInterfaces.onCallBack(title, tag)
        } else if (tag == context.getString(R.string.action_offers)) {
            binding.activeOffer = true
            callBackInterfaces.onCallBack(title, tag)
        } else if (tag == context.getString(R.string.action_rewards)) {
            binding.activeReward = true
            callBackInterfaces.onCallBack(title, tag)
        } else if (tag == context.getString(R.string.action_order)) {
            binding.activeOrder = true
            callBackInterfaces.onCallBack(title, tag)
        } else if (tag == context.getString(R.string.action_scan)) {
            binding.activeScan = true
            callBackInterfaces.onCallBack(title, tag)
        }
    }
}
