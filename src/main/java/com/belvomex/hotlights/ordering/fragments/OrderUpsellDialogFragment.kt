/*
 * Offers a list of products as optional add-ons and reports the ids of the ones the user checks.
 * newInstance stores the products as an array argument. onCreateDialog shows them in a ListView
 * through the inner adapter, whose rows send each checkbox change to handleItemCheckedChanged. The
 * fragment keeps the selection in one set, so every row takes its check state from that set and
 * not from the row itself. The close and "no thanks" buttons report an empty list and cancel.
 * Submit reports the selected ids and dismisses.
 */
package com.belvomex.hotlights.ordering.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.ordering.views.UpsellItem

class OrderUpsellDialogFragment : DialogFragment() {
    /**
     * Ids of the products currently checked. This set is the only record of the selection and is
     * read by both the adapter and submit.
     */
    val selectedItemIds = mutableSetOf<Long>()
    var listener: OnOrderUpsellListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnOrderUpsellListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val alertDialogBuilder = AlertDialog.Builder(activity)

        val inflater = requireActivity().layoutInflater
        val contentView = inflater.inflate(R.layout.dialog_order_upsell, null)

        val items = arguments?.getSerializable(ARG_ITEMS) as? Array<Product>
        // With no products the dialog is dismissed, but building goes on so that a Dialog is still
        // returned. The adapter then gets an empty list.
        if (items.isNullOrEmpty()) {
            dismiss()
        }
        with(contentView.findViewById<ListView>(R.id.dialogOrderUpsellItems)) {
            adapter = ProductListAdapter(this.context, items?.toList().orEmpty())
        }

        with(contentView.findViewById<ImageButton>(com.belvomex.hotlights.R.id.closeButton)) {
            setOnClickListener {
                // The listener is still called, with an empty list, so a declined upsell is
                // reported the same way as submitting with nothing checked.
                listener?.onDidUpsell(emptyList())
                dialog!!.cancel()
            }
        }

        with(contentView.findViewById<Button>(R.id.noThanksButton)) {
            setOnClickListener {
                listener?.onDidUpsell(emptyList())
                dialog!!.cancel()
            }
        }

        with(contentView.findViewById<Button>(com.belvomex.hotlights.R.id.submitButton)) {
            setOnClickListener {
                // mutableSetOf keeps insertion order, so checking product 7 and then product 3
                // reports [7, 3].
                listener?.onDidUpsell(selectedItemIds.toList())
                dialog!!.dismiss()
            }
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.setView(contentView)
        val window = alertDialog.window?.attributes
        window?.windowAnimations = R.style.SlideUpDownAnimation

        return alertDialog
    }

    /**
     * Adds or removes only when the state actually changes, so repeated events for the same id
     * leave at most one entry. For example, two "checked" events for id 5 still give {5}.
     */
    fun handleItemCheckedChanged(id: Long, isChecked: Boolean) {
        if (isChecked && !selectedItemIds.contains(id)) {
            selectedItemIds.add(id)
        } else if (!isChecked && selectedItemIds.contains(id)) {
            selectedItemIds.remove(id)
        }
    }

    inner class ProductListAdapter(val context: Context, val items: List<Product>) : BaseAdapter() {

        override fun getCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            // Returns the row position, not the product id. Selection uses item.id from the row
            // callback instead.
            return position.toLong()
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        /**
         * Builds a new UpsellItem on every call and ignores convertView. The checkbox is set last,
         * so the shared set decides what each row shows even after scrolling rebuilds it.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position) as Product
            return UpsellItem(context).apply {
                setModel(item)
                onCheckedChanged = { id, isChecked ->
                    handleItemCheckedChanged(id, isChecked)
                }
                findViewById<CheckBox>(R.id.listItemUpsellItemChecked).isChecked = selectedItemIds.contains(item.id)
            }
        }
    }

    companion object {
        private val ARG_ITEMS = "items"

        /**
         * run returns its last expression, which is the fragment with its arguments attached.
         */
        fun newInstance(
                items: List<Product>
        ): OrderUpsellDialogFragment = run {
            val fragment = OrderUpsellDialogFragment()
            val args = Bundle()
            args.putSerializable(ARG_ITEMS, items.toTypedArray())
            fragment.arguments = args
            fragment
        }
    }

    /**
     * itemIds is empty when the user closes the dialog or taps "no thanks".
     */
    interface OnOrderUpsellListener {
        fun onDidUpsell(itemIds: List<Long>)
    }
}
