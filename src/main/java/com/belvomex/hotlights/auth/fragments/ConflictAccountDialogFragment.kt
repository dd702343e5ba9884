/*
 * Shows a rounded conflict-account dialog built from a numeric resolution code and optional server
 * text. The companion factory packs the code, status and messages into string arguments.
 * onCreateDialog turns them into title, body and code fields, falling back to string resources
 * chosen by resolution code, and onViewCreated copies those fields into the inflated layout. The
 * action button either restarts at the sign-in screen for code 8000 or opens a web page. Every
 * dismissal re-runs the view model's birthday validation when a view model was supplied.
 */
package com.belvomex.hotlights.auth.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.auth.viewmodels.CreateConfirmAccountViewModel

import java.math.BigDecimal

import androidx.core.content.res.ResourcesCompat

class ConflictAccountDialogFragment(private val viewModel: CreateConfirmAccountViewModel? = null) :
    DialogFragment() {

    companion object {
        const val LOG_TAG = "ConflictAccountDialogFragment"
        private const val SESSION_EXPIRED = "sessionExpired"
        private const val RESOLUTION_CODE = "resolutionCode"
        private const val STATUS_CODE = "statusCode"
        private const val ERROR_MSG = "errorMsg"
        private const val ERROR_MSG_DETAIL = "errorMsgDetail"

        /**
         * Stores every value as a string, so a null BigDecimal becomes the text "null". That text
         * later fails toIntOrNull, is treated as no code and selects the generic fallback texts.
         */
        fun newInstance(
            viewModel: CreateConfirmAccountViewModel?,
            resolutionCode: BigDecimal?,
            errorMsg: String?,
            errorMsgDetail: String?,
            statusCode: BigDecimal?,
        ): ConflictAccountDialogFragment {
            val frag = ConflictAccountDialogFragment(viewModel)
            val args = Bundle()
            args.putString(RESOLUTION_CODE, resolutionCode.toString())
            args.putString(ERROR_MSG, errorMsg)
            args.putString(ERROR_MSG_DETAIL, errorMsgDetail)
            args.putString(STATUS_CODE, statusCode.toString())
            frag.arguments = args
            return frag
        }
    }

    /**
     * These are filled in onCreateDialog and read in onViewCreated; DialogFragment creates the
     * dialog before the view, so they are set before use.
     */
    private lateinit var title: String
    private lateinit var body: String
    private lateinit var errorResolution: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A code that is absent or not a whole number gives null here, and each when below then
        // takes its else branch.
        val resolutionCode = arguments?.getString(RESOLUTION_CODE)?.toIntOrNull()
        val statusCode = arguments?.getString(STATUS_CODE)?.toIntOrNull()
        var errorMsg = arguments?.getString(ERROR_MSG)
        var errorMsgDetail = arguments?.getString(ERROR_MSG_DETAIL)

        // An empty message also gets a fallback; for example, resolution code 8001 with no message
        // yields the already-associated-email title.
        if (errorMsg.isNullOrEmpty()) {
            errorMsg = when (resolutionCode) {
                7000 -> {
                    getString(R.string.we_don_t_recognize_that_account_please_try_again)
                }
                7001, 7002 -> {
                    getString(R.string.please_login_with_your_original_login_method)
                }
                8000, 8001 -> {
                    getString(R.string.the_email_address_is_already_associated_with_an_account)
                }
                8002 -> {
                    getString(R.string.the_account_information_provided_requires_verification)
                }
                else -> {
                    getString(R.string.uh_oh)
                }
            }
        }
        title = errorMsg
        // Unlike the title, only a null detail is replaced, so an empty string stays as an empty
        // body; code 8001 with a null detail gets the contact-customer-service text.
        if (errorMsgDetail == null) {
            errorMsgDetail = when (resolutionCode) {
                7000 -> {
                    getString(R.string.contact_customer_service_if_this_problem_persists)
                }
                7001 -> {
                    getString(R.string.or_use_forgot_password_to_verify_your_email_and_reset_your_password_or_switch_your_login_method)
                }
                7002 -> {
                    getString(R.string.or_contact_customer_service_for_assistance)
                }
                8000 -> {
                    getString(R.string.please_login_or_use_forgot_password_to_reset_your_password)
                }
                8001, 8002 -> {
                    getString(R.string.please_contact_customer_service_for_assistance)
                }
                else -> {
                    getString(R.string.generic_error_message)
                }
            }
        }
        body = errorMsgDetail

        // Kept as text so onViewCreated can both format it as a number and compare it with "8000".
        errorResolution = resolutionCode.toString()

        // Drops the platform title bar because the layout has its own title view; window features
        // have to be requested before content is added to the window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.rounded_dialog_background, null))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_conflict_account, container, false)
    }

    /**
     * Runs on every dismissal, including the OK button. The validator runs only when a view model
     * was passed, so dialogs opened by ConflictErrorObserverHelper skip it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel?.birthdayValidator?.validate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleView = view.findViewById<TextView>(R.id.dlgConflictAccountTitle)
        val bodyView = view.findViewById<TextView>(R.id.dlgConflictAccountBody)
        val actionView = view.findViewById<TextView>(R.id.dlgConflictAccountAction)
        val okView = view.findViewById<TextView>(R.id.dlgConflictAccountOk)
        val codeView = view.findViewById<TextView>(R.id.dlgConflictAccountResolutionCode)

        titleView.text = title
        bodyView.text = body
        codeView.text = getString(R.string.resolution_text, errorResolution.toIntOrNull())

        okView.setOnClickListener {
            dismiss()
        }

        // Only code 8000 relabels the action as sign-in; any other code keeps the layout's label
        // and opens the contact page instead.
        if (errorResolution == "8000") {
            actionView.text = getString(R.string.sign_in)
            actionView.setOnClickListener {
                val signInIntent = Intent(context, SignInOptionsActivity::class.java)
                // Clearing the task and starting a new one leaves the sign-in screen as the only
                // activity, so back does not return to this flow.
                signInIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                signInIntent.putExtra(SESSION_EXPIRED, true)
                requireContext().startActivity(signInIntent)
            }
        } else {
            actionView.setOnClickListener {
                val uri: Uri =
                    Uri.parse("https://www.donutshop.example/about/contact-us")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The browsable category limits matches to activities that accept links opened
                // from outside, such as browsers.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                try {
                    requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e(
                        LOG_TAG,
                        getString(R.string.no_web_browser_found, uri)
                    )
                    Toast.makeText(
                        context,
                        getString(R.string.no_web_browser_found, ""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
