package com.belvomex.hotlights.rx

import androidx.lifecycle.a0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.m0_2

fun <T> g0_2<T>.observeOnce(
    lifecycleOwner: a0_2,
    observer: m0_2<T>
) {
    // The wrapper, not observer, is what gets registered, so n must be given the wrapper itself
    // (this), not observer.
    i(lifecycleOwner, object : m0_2<T> {
        override fun onChanged(value: T) {
            n(this)
            observer.onChanged(value)
        }
    })
}
