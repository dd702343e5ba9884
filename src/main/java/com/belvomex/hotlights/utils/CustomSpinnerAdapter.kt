/*
 * Adapts a list to a spinner, optionally putting a hint placeholder at position 0 that is hidden
 * in the dropdown unless selectableHintText is set. Row text and ids come from the optional
 * selectors, falling back to toString and position. Items that are SimpleSpinnerItem with type 2
 * render a tip row: in the dropdown it has an EditText kept ending in "%" and a checkmark that
 * reports the parsed number through onCustomTipChangedListener, while the closed spinner shows
 * only its text. The public drawable, accessibility and style fields are read on every view build.
 */
package com.belvomex.hotlights.utils

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.belvomex.hotlights.R

@Suppress("unused")
open class CustomSpinnerAdapter<T>(
    context: Context,
    items: List<T>,
    private val textSelector: ((T) -> String)? = null,
    private val idSelector: ((T) -> Long)? = null,
    private val onCustomTipChangedListener: ((String) -> Unit)? = null,
    private val hintText: String? = null,
    /**
     * When true, the hint text item is selectable in the dropdown (rendered normally).
     * When false (default), it is hidden from the dropdown (rendered as zero height).
     */
    private val selectableHintText: Boolean = false,
) : ArrayAdapter<T>(
    context,
    android.R.layout.simple_spinner_item,
    getAdapterItems(items, hintText)
) {

    companion object {
        /**
         * With a hint, a null is prepended, so [a, b] becomes [null, a, b] and every real item
         * shifts up one position. getItem(0) then returns null.
         */
        fun <T> getAdapterItems(items: List<T>, hintText: String?): List<T> =
            if (hintText != null) listOf(null as T) + items else items

        const val HINT_TEXT_POSITION = 0
        /**
         * getItemId returns this for the hint row, and getItemPositionById maps it back to
         * position 0.
         */
        const val HINT_TEXT_ITEM_ID = -1L
    }

    /**
     * Drawable resource shown at the start of the closed spinner's text, with padding from 8
     * passed through asDp.
     */
    var viewDrawable: Int? = null
    /**
     * When set, the closed view's content description becomes "<item text> for
     * <accessibilityText>", e.g. "15% for Tip".
     */
    var accessibilityText: String? = null

    // Same list as the adapter holds, including the leading hint placeholder
    private val items: List<T> = getAdapterItems(items, hintText)
    /**
     * Kept here because the override below does not call super, so getDropDownView inflates from
     * this field.
     */
    private var dropDownResource = android.R.layout.simple_spinner_dropdown_item
    private val hasHintTextItem = hintText != null

    override fun setDropDownViewResource(resource: Int) {
        dropDownResource = resource
    }

    /**
     * Dropdown rows are inflated fresh on every call, and convertView is not reused.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (position == HINT_TEXT_POSITION && hasHintTextItem && !selectableHintText)
            /**
             * A zero-size view hides the hint row while keeping it at position 0, so positions
             * still match the list.
             */
            View(context).apply {
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }
        else {
            // See if this item is the "Custom" option (type 2)
            val item = getItem(position)
            if (item is SimpleSpinnerItem && item.type == 2) {
                getCustomSpinnerDropDownItemView(position, convertView, parent)

            } else {
                val textRowView: View = LayoutInflater.from(context)
                    .inflate(dropDownResource, parent, false)
                (textRowView.findViewById<View?>(android.R.id.text1) as? TextView)?.let { dropDownText ->
                    dropDownText.text = getItemText(position)
                    dropDownItemTextStyle?.let {
                        // The single-argument setTextAppearance needs API 23, so older devices
                        // keep the layout's default text style.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) dropDownText.setTextAppearance(
                            it
                        )
                    }
                }
                textRowView
            }
        }

    /**
     * A new view and a new TextWatcher are created on every call, so listeners never pile up on a
     * reused view.
     */
    private fun getCustomSpinnerDropDownItemView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_custom_tip, parent, false)
        val editText = view.findViewById<EditText>(R.id.customTipEditText)
        val checkmark = view.findViewById<ImageView>(R.id.submitTipIcon)

        // Ensure it always ends with % and cursor stays before it
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Appends a missing "%" and puts the cursor before it, e.g. deleting the "%" from
            // "15%" gives "15%" with the cursor at 2. The setText call runs this watcher again,
            // but the text then ends with "%" and nothing changes.
            override fun afterTextChanged(s: Editable?) {
                val raw = s?.toString() ?: ""
                if (!raw.endsWith("%")) {
                    val fixed = raw + "%"
                    editText.setText(fixed)
                    editText.setSelection(editText.text.length - 1)
                }
            }
        })

        // Submit the entered percentage when the checkmark is tapped
        checkmark.setOnClickListener {
            val rawText = editText.text.toString()
            try {
                // "15%" parses to 15. A bare "%" becomes "" and throws NumberFormatException,
                // which is swallowed below.
                val parsed = rawText.dropLast(1).toInt() // strip "%" and parse
                // Zero, negatives and exactly Integer.MAX_VALUE are rejected. Larger numbers
                // already throw in toInt. The listener gets the re-serialised number, so "007%" is
                // sent as "7".
                if (parsed > 0 && parsed < Integer.MAX_VALUE) {
                    onCustomTipChangedListener?.invoke(parsed.toString())
                }
            } catch (ex: NumberFormatException) {
                // Invalid input is ignored
            }
        }
        return view
    }

    /**
     * The closed spinner uses the same tip layout but shows only the item text, hiding the edit
     * field and checkmark.
     */
    private fun getCustomSpinnerItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_custom_tip, parent, false)
        val tv = view.findViewById<TextView>(R.id.text)
        val editText = view.findViewById<EditText>(R.id.customTipEditText)
        val checkmark = view.findViewById<ImageView>(R.id.submitTipIcon)

        // Outside of spinner show nothing custom at all, just whatever the selected tip is
        tv?.apply {
            text = getItemText(position)
        }
        tv.visibility = View.VISIBLE
        editText.visibility = View.GONE
        checkmark.visibility = View.GONE

        return view
    }

    private fun getItemText(position: Int): String {
        // Null items, such as the placeholder, give "" when there is no hint.
        return if (position == HINT_TEXT_POSITION && hasHintTextItem) hintText!!
        else getItem(position)?.let { textSelector?.invoke(it) ?: it.toString() }.orEmpty()
    }

    override fun getItemId(position: Int): Long {
        // Without an idSelector the position is the id, e.g. position 3 gives 3L.
        return if (position == HINT_TEXT_POSITION && hasHintTextItem) HINT_TEXT_ITEM_ID
        else getItem(position)?.let { item -> idSelector?.invoke(item) }
            ?: position.toLong()
    }

    fun getItemPositionById(id: Long): Int = when {
        id == HINT_TEXT_ITEM_ID -> HINT_TEXT_POSITION
        else -> {
            // The first item whose idSelector result equals id is taken. With no idSelector
            // nothing ever matches.
            val item = items.firstOrNull { item -> item != null && idSelector?.invoke(item) == id }
            // On no match the result is -1 without a hint, or the hint position when there is one.
            val position = if (item != null) items.indexOf(item)
            else if (!hasHintTextItem) -1
            else HINT_TEXT_POSITION
            position
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Detect if we are returning this custom view
        val item = getItem(position)
        if (item is SimpleSpinnerItem && item.type == 2) {
            return getCustomSpinnerItemView(position, convertView, parent)
        }

        // Otherwise a plain text item
        val itemText = getItemText(position)
        // Plain rows reuse convertView when the spinner passes one.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_spinner_item, parent, false)
        val tv = view.findViewById<AppCompatTextView>(android.R.id.text1)

        tv.text = itemText
        viewDrawable?.let {
            tv.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
            tv.compoundDrawablePadding = 8.asDp(context.resources.displayMetrics)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val styleId =
                if (hasHintTextItem && position == HINT_TEXT_POSITION)
                    hintTextStyle ?: itemTextStyle
                else itemTextStyle
            styleId?.let { tv.setTextAppearance(it) }
        }

        accessibilityText?.let {
            view.contentDescription = "$itemText for $it"
        }

        return view
    }

    /**
     * These are style resource ids read each time a view is built, so changes show only on views
     * built afterwards.
     */
    var hintTextStyle: Int? = null
    var itemTextStyle: Int? = null
    var dropDownItemTextStyle: Int? = null


}
