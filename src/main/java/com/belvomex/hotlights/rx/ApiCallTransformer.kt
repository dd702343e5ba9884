/*
 * Composes the source with the sign-in, token-refresh and scheduler transformers, in that fixed
 * order, all built from the same Session.
 */
package com.belvomex.hotlights.rx

import com.belvomex.hotlights.Session
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Transforms an Observable to automatically sign-in and refresh tokens, if necessary.
 */
class ApiCallTransformer<T>(val session: Session) : ObservableTransformer<T, T> {
    override fun apply(source: Observable<T>): ObservableSource<T> {
        return source
                .compose(AutoSignInTransformer(session))
                .compose(RefreshTokenTransformer(session))
                .compose(RxAndroidApiScheduler().applySchedulers())
    }
}
