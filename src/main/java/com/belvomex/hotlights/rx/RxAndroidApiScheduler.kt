/*
 * Runs blocking calls off the main thread: work subscribes on the IO scheduler and results are
 * delivered on the Android main thread.
 */
package com.belvomex.hotlights.rx

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxAndroidApiScheduler : RxScheduler {
    override fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }


    override fun <T> execute(call: () -> T): Observable<T> {
        return Observable.fromCallable {
            call.invoke()
        }
                .compose(applySchedulers())
    }

}

/**
 * Order matters: the refresh transformer wraps the auto-sign-in one, so each retry resubscription
 * reruns the sign-in check before calling again.
 */
fun <T> (() -> T).apiCall(context: ApiContext) =
    Observable.fromCallable { this() }
        .compose(AutoSignInTransformer(context.session))
        .compose(RefreshTokenTransformer(context.session))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> ApiContext.apiCall(
    block: () -> T
) = block.apiCall(this)
