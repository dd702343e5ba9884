package com.belvomex.hotlights.utils

import android.content.Context

/**
 * Shows each item's text, takes its value, and forwards custom input to the optional listener.
 */
class SimpleSpinnerAdapter(
    context: Context,
    items: List<SimpleSpinnerItem>,
    hintText: String? = null,
    onCustomTipChangedListener: ((String) -> Unit)? = null
) :
    CustomSpinnerAdapter<SimpleSpinnerItem>(context, items, hintText = hintText, createText = {
        it.text
    }, createValue =
    {
        it.value
    }, onCustomChanged =
    {
        onCustomTipChangedListener?.invoke(it)
    })
