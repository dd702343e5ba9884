/*
 * Adapts CustomSpinnerAdapter for SimpleSpinnerItem: each item's text is shown and its value
 * serves as the id. Custom tip changes are forwarded to the optional listener, if one is given.
 */
package com.belvomex.hotlights.utils

import android.content.Context

class SimpleSpinnerAdapter(
    context: Context,
    items: List<SimpleSpinnerItem>,
    hintText: String? = null,
    onCustomTipChangedListener: ((String) -> Unit)? = null
) :
    CustomSpinnerAdapter<SimpleSpinnerItem>(context, items, hintText = hintText, textSelector = {
        it.text
    }, idSelector =
    {
        it.value
    }, onCustomTipChangedListener =
    {
        onCustomTipChangedListener?.invoke(it)
    })
