/*
 * Builds a collapsible section. The inflated title row and toggle icon stay in this
 * ConstraintLayout, while every other child, including those declared in XML, is rerouted into the
 * content container. Tapping the title or the toggle flips isExpanded, whose setter shows or hides
 * the content, swaps the icon and updates the accessibility text. XML attributes can set the
 * title, both icons and the starting state.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetExpandableViewgroupBinding
import com.belvomex.hotlights.extensions.toggleVisibility

/**
 * Represents a section of the UI that can contain any number of sub-views, and can be collapsed or
 * expanded by interacting with a title row or its toggle button. FrameLayout acts as the content
 * container and is toggled for visibility.
 */
class ExpandableViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Views are refreshed on every assignment, but onIsExpandedChanged fires only on a real
     * change. It fires before the field is stored, so a callback reading isExpanded still sees the
     * old state.
     */
    var isExpanded = false
        set(value) {
            if (value != field) {
                onIsExpandedChanged?.invoke(value)
                field = value
            }

            binding.widgetExpandableContent.toggleVisibility(value)
            binding.widgetExpandableContentToggle.setImageDrawable(if (value) expandedIcon else collapsedIcon)
            binding.widgetExpandableContentToggle.contentDescription =
                if (value) "Collapse $title payment method" else "Expand $title payment method"
        }

    /**
     * Still null while the constructor runs, so setting the starting state from XML notifies
     * nobody.
     */
    var onIsExpandedChanged: ((Boolean) -> Unit)? = null

    private val binding: WidgetExpandableViewgroupBinding
    /**
     * Default icons, replaced in init when the matching XML attribute is present.
     */
    private var expandedIcon
            : Drawable? = ResourcesCompat.getDrawable(
        resources,
        R.drawable.ic_minus,
        null,
    )

    private var collapsedIcon
            : Drawable? = ResourcesCompat.getDrawable(
        resources,
        R.drawable.ic_plus,
        null,
    )

    /**
     * Stays empty when no attributes are given, which leaves the title out of the toggle's
     * description.
     */
    private var title: String = ""

    init {
        // Inflating with attachToRoot true routes the layout's views through addView before
        // binding is assigned. Only the three listed ids may arrive at that point.
        binding = WidgetExpandableViewgroupBinding.bind(
            LayoutInflater.from(context)
                        .inflate(R.layout.widget_expandable_viewgroup, this, true),
        )

        setBackgroundColor(resources.getColor(R.color.cool_white, null))

        // Without attributes the setter never runs here, so the content's initial visibility and
        // icon are whatever the layout defines.
        if (attrs != null) {
            val attributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableViewGroup, 0, 0)

            val titleResource = attributes.getResourceId(R.styleable.ExpandableViewGroup_contentTitle, 0)
            title = resources.getText(titleResource).toString()
            binding.widgetExpandableContentTitle.setText(titleResource)
            binding.widgetExpandableContentTitle.contentDescription = "$title payment method"

            if (attributes.hasValue(R.styleable.ExpandableViewGroup_expandedIcon)) {
                expandedIcon = attributes.getDrawable(R.styleable.ExpandableViewGroup_expandedIcon)
            }
            if (attributes.hasValue(R.styleable.ExpandableViewGroup_collapsedIcon)) {
                collapsedIcon = attributes.getDrawable(R.styleable.ExpandableViewGroup_collapsedIcon)
            }
            // Assigned after the icons are read so that the setter applies the icons chosen above.
            isExpanded = attributes.getBoolean(R.styleable.ExpandableViewGroup_isExpanded, false)
            attributes.recycle()
        }
        binding.widgetExpandableContentToggle.setOnClickListener {
            toggleExpanded()
        }
        binding.widgetExpandableContentTitle.setOnClickListener {
            toggleExpanded()
        }
    }

    private fun toggleExpanded() {
        isExpanded = !isExpanded
    }

    /**
    Ensure the main views are not added to our content layout
    @param child view to add
    @param index position to add [child]
    @param params layout params of [child]
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Views with the three inflated ids stay direct children. Any other view goes into the
        // content container with the same index and params.
        if (child?.id in listOf(
                R.id.widgetExpandableContent,
                R.id.widgetExpandableContentTitle,
                R.id.widgetExpandableContentToggle,
            )
        ) {
            super.addView(child, index, params)
        } else {
            binding.widgetExpandableContent.addView(child, index, params)
        }
    }
}
