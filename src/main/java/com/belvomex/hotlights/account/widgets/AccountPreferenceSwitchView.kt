/*
 * A settings row made of an icon, a label and a switch, whose properties read and write the
 * inflated child views directly. The constructor applies optional XML attributes, hiding the icon
 * by default when none is given. It then relays every switch change to onSwitchToggled.
 */
package com.belvomex.hotlights.account.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetAccountPreferenceSwitchViewBinding

class AccountPreferenceSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the new switch state on every change, including changes made through isChecked
     * after construction. When it is null, changes are ignored.
     */
    var onSwitchToggled: ((switchState: Boolean) -> Unit)? = null

    var iconDrawable: Drawable?
        get() = binding.widgetAccountSwitchItemImage.drawable
        set(value) {
            binding.widgetAccountSwitchItemImage.setImageDrawable(value)
        }

    var iconHidden: Boolean
        get() = binding.widgetAccountSwitchItemImage.visibility == View.GONE
        set(value) {
            binding.widgetAccountSwitchItemImage.visibility =
                if (value) View.GONE else View.VISIBLE
        }

    var text: CharSequence?
        get() = binding.widgetAccountSwitchItemText.text
        set(value) {
            binding.widgetAccountSwitchItemText.text = value
        }

    var isChecked: Boolean
        get() = binding.widgetAccountSwitchItemSwitch.isChecked
        set(value) {
            binding.widgetAccountSwitchItemSwitch.isChecked = value
        }

    private var binding: WidgetAccountPreferenceSwitchViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        this.binding =
            WidgetAccountPreferenceSwitchViewBinding.inflate(inflater, this)

        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs, R.styleable.AccountPreferenceSwitchView, 0, 0
                )
            // When XML gives no icon, this also becomes iconHidden's default. With no icon and no
            // iconHidden, the icon is hidden. With an icon and no iconHidden, it is shown. With
            // both an icon and iconHidden set to true, the drawable is set but stays hidden.
            val iconRemoved =
                !typedArray.hasValue(R.styleable.AccountPreferenceSwitchView_icon)
            val iconHidden = typedArray.getBoolean(
                R.styleable.AccountPreferenceSwitchView_iconHidden,
                iconRemoved
            )
            this.iconHidden = iconHidden
            if (!iconRemoved) {
                this.iconDrawable =
                    typedArray.getDrawable(R.styleable.AccountPreferenceSwitchView_icon)
            }
            // getText keeps any styling in the resource, unlike getString.
            if (typedArray.hasValue(R.styleable.AccountPreferenceSwitchView_text)) {
                this.text =
                    typedArray.getText(R.styleable.AccountPreferenceSwitchView_text)
            }
            typedArray.recycle()
        }

        // The listener is attached only after the attributes are applied, and it fires on every
        // later checked-state change.
        binding.widgetAccountSwitchItemSwitch.setOnCheckedChangeListener { _, isChecked ->
            onSwitchToggled?.invoke(isChecked)
        }
    }
}
