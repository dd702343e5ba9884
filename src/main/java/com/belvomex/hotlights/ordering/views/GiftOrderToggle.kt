/*
 * Shows a gift-order checkbox with a title and a subtitle, taking the subtitle string from an XML
 * attribute when the view is built. State moves both ways: bind subscribes to a LiveData that
 * pushes the checked state and title text into the views, and user clicks on the checkbox are
 * reported through the callback that bind stores. bind must run before the first click, because
 * that callback is a lateinit property.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.belvomex.hotlights.R

class GiftOrderToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bind; a click that arrives before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onIsGiftChanged: (Boolean) -> Unit

    init {
        inflate(context, R.layout.widget_gift_order_toggle, this)

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.GiftOrderToggle,
                0, 0
            )

            // Reads index 0 of the GiftOrderToggle styleable, and falls back to
            // gift_order_subtitle1 when the attribute is not set in XML.
            val subtitle = typedArray.getResourceId(
                0,
                R.string.gift_order_subtitle1
            )
            findViewById<TextView>(R.id.widgetGiftOrderToggleSubtitle).setText(subtitle)
            // The content description uses the same string as the visible text, so accessibility
            // services read the subtitle that is shown.
            findViewById<TextView>(R.id.widgetGiftOrderToggleSubtitle).contentDescription = resources.getText(subtitle)
            typedArray.recycle()
        }

        setSubtitleVisibility(findViewById<CheckBox>(R.id.widgetGiftOrderToggleCheckBox).isChecked)
        addEventListeners()
    }

    private fun addEventListeners() {
        findViewById<CheckBox>(R.id.widgetGiftOrderToggleCheckBox).setOnClickListener { view ->
            val checkBox = view as? CheckBox
            // The safe cast means a view that is not a CheckBox counts as not a gift.
            val isGift = checkBox?.isChecked ?: false

            setSubtitleVisibility(isGift)
            onIsGiftChanged(isGift)
        }
    }

    fun bind(
        isGiftObservable: LiveData<Boolean>,
        onIsGiftChanged: (Boolean) -> Unit,
        owner: LifecycleOwner
    ) {
        this.onIsGiftChanged = onIsGiftChanged

        // Runs on each emission while the owner is active; setting isChecked in code does not fire
        // the click listener, so these updates never loop back into onIsGiftChanged.
        isGiftObservable.observe(owner) { isGiftBinding ->
            findViewById<CheckBox>(R.id.widgetGiftOrderToggleCheckBox).isChecked = isGiftBinding

            // The title follows the bound value, not the checkbox, so a click changes the title
            // only after the LiveData emits again.
            val labelToUse = if(isGiftBinding) R.string.gift_order else  R.string.not_gift_order
            findViewById<TextView>(R.id.widgetGiftOrderToggleTitle).setText(labelToUse)
            findViewById<TextView>(R.id.widgetGiftOrderToggleTitle).contentDescription = resources.getText(labelToUse)
            setSubtitleVisibility(isGiftBinding)
        }
    }

    private fun setSubtitleVisibility(isGiftOrder: Boolean) {
    }
}
