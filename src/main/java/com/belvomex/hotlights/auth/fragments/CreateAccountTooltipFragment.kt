/*
 * Shows a screen of create-account help entries, revealing only the ones asked for. newInstance
 * stores the requested Tooltips as a serialized array in the arguments, and onCreateView inflates
 * the view binding. onStart then reads the array back, makes each matching section visible and
 * wires the header's right button to go back.
 */
package com.belvomex.hotlights.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.databinding.FragmentCreateAccountTooltipBinding

class CreateAccountTooltipFragment : BaseFragment() {


    private lateinit var binding: FragmentCreateAccountTooltipBinding

    companion object {
        private const val ARGS_TOOLTIPS = "tooltips"
        fun newInstance(tooltips: List<Tooltips>): CreateAccountTooltipFragment {

            val args = Bundle().apply {
                // Converted to an array so the list can be stored with putSerializable and cast
                // back to Array<Tooltips> in onStart.
                putSerializable(ARGS_TOOLTIPS, tooltips.toTypedArray())
            }
            return CreateAccountTooltipFragment().apply {
                arguments = args
            }
        }
    }

    enum class Tooltips {
        NAME,
        BIRTHDAY,
        PHONE_NUMBER,
        ZIP_CODE,
        EMAIL,
        PASSWORD,
        SIGN_IN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateAccountTooltipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        binding.fragCreateAccountTooltipTextHeader.onRightButtonClicked = {
            activity?.onBackPressed()
        }
        // The safe cast yields null when the arguments or the key are missing; in that case no
        // section beyond the layout's own defaults is shown.
        val tooltips = arguments?.getSerializable(ARGS_TOOLTIPS) as? Array<Tooltips>
        tooltips?.forEach { tooltip ->
            when (tooltip) {
                Tooltips.NAME -> binding.nameTooltip.visibility = View.VISIBLE
                Tooltips.BIRTHDAY -> binding.birthdayTooltip.visibility = View.VISIBLE
                Tooltips.PHONE_NUMBER -> binding.phoneNumberTooltip.visibility = View.VISIBLE
                Tooltips.ZIP_CODE -> binding.zipCodeTooltip.visibility = View.VISIBLE
                Tooltips.EMAIL -> binding.emailTooltip.visibility = View.VISIBLE
                Tooltips.PASSWORD -> binding.passwordTooltip.visibility = View.VISIBLE
                // SIGN_IN shows both the email and password sections. Duplicate entries are
                // harmless, since each one only sets visibility.
                Tooltips.SIGN_IN -> {
                    binding.emailTooltip.visibility = View.VISIBLE
                    binding.passwordTooltip.visibility = View.VISIBLE
                }
            }
        }
    }
}
