/*
 * Runs session.autoSignInIfNeeded first and subscribes to the wrapped observable only from its
 * emission, so a sign-in error ends the chain before the call runs.
 */
package com.belvomex.hotlights.rx

import com.belvomex.hotlights.Session

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class AutoSignInTransformer<T>(
    val session: Session
) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return session.autoSignInIfNeeded().flatMap {
            upstream
        }
    }
}
