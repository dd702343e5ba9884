/*
 * Builds a rewards help panel whose body is assembled at runtime from pairs of string resources.
 * Each pair becomes one styled TextView, inserted above a placeholder view. The close and OK
 * buttons both lead to dismiss, which reports the hide-help checkbox to a view model shared with
 * the host activity. The checkbox starts as the negation of the stored showRewardsHelp preference.
 */
package com.belvomex.hotlights.scanrewards.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.scanrewards.viewmodels.RewardsProgressViewModel
import com.belvomex.hotlights.utils.asDp
import com.belvomex.hotlights.widgets.CustomCheckBox

class RewardsHelpFragment : BaseFragment() {

    /**
     * Because the ViewModel is scoped to the activity, this fragment gets the same instance the
     * activity and its other fragments obtain.
     */
    private val mViewModel: RewardsProgressViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RewardsProgressViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rewards_help, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().apply {
            // DISMISS
            findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
                dismiss()
            }
            // OK
            findViewById<Button>(R.id.okButton).setOnClickListener {
                dismiss()
            }
            // CHECKBOX
            findViewById<CustomCheckBox>(R.id.hideHelpCheckbox).isChecked = !session.preferences.showRewardsHelp
        }

        // BODY
        arrayOf<Pair<Int, Int?>>(
            R.string.how_do_rewards_work_01_prefix to R.string.how_do_rewards_work_01_suffix,
            R.string.how_do_rewards_work_02_prefix to R.string.how_do_rewards_work_02_suffix,
            R.string.how_do_rewards_work_03_prefix to R.string.how_do_rewards_work_03_suffix,
            R.string.how_do_rewards_work_04_prefix to R.string.how_do_rewards_work_04_suffix,
            R.string.how_do_rewards_work_05 to null
        ).forEach {
            // A null second element, as in the last entry, gives a paragraph that has only the
            // prefix style.
            addTextViewForString(resId = it.first, extraResId = it.second)
        }
    }

    private fun addTextViewForString(resId: Int, extraResId: Int?) {
        insertTextView(createTextView(resId, extraResId))
    }

    private fun createTextView(resId: Int, extraResId: Int?): TextView {
        // The prefix and the optional suffix are separate spans, joined by one space, and
        // exclusive-exclusive flags stop either span from spreading over text appended after it.
        val tvBinding = SpannableStringBuilder().apply {
            append(
                getString(resId),
                TextAppearanceSpan(context, R.style.KkText_RewardsHelpPrefix),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            extraResId?.let {
                append(" ")
                append(
                    getString(it),
                    TextAppearanceSpan(context, R.style.KkText_RewardsHelpSuffix),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return TextView(context).apply {
            setText(tvBinding, TextView.BufferType.SPANNABLE)
            isFocusable = true
            // MarginLayoutParams is needed to set bottomMargin, and the value 24 is passed through
            // asDp with the display metrics.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 24.asDp(resources.displayMetrics)
            }
        }
    }

    /**
     * Each view goes in at the placeholder's current index, which pushes the placeholder down, so
     * the paragraphs keep array order. For example, with the placeholder at index 2, the first
     * paragraph lands at 2, the placeholder moves to 3, and the next paragraph lands at 3.
     */
    private fun insertTextView(tv: TextView) {
        (requireView().findViewById<View>(R.id.placeholder).parent as? ViewGroup)?.let { view ->
            view.addView(tv, view.indexOfChild(requireView().findViewById(R.id.placeholder)))
        }
    }

    private fun dismiss() {
        // This passes true only when the checkbox is found and unchecked, the inverse of its
        // state, which mirrors how it was set from showRewardsHelp.
        mViewModel.dismissRewardsHelp(requireView().findViewById<CustomCheckBox?>(R.id.hideHelpCheckbox)?.isChecked == false)
    }
}
