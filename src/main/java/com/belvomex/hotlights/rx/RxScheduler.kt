/*
 * Abstracts threading for observables and for running plain functions as observables.
 */
package com.belvomex.hotlights.rx

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

interface RxScheduler {

        fun <T> applySchedulers(): ObservableTransformer<T, T>

        fun <T> execute(call: () -> T): Observable<T>
}
