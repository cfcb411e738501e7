/*
 * The Rx subscriptions a view model holds for its lifetime; shutdown, from onCleared, ends them.
 * Errors are left to the stream's own doOnError.
 */
package com.valrevio.trainingpeaks.core.ui.viewmodel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ViewModelRxSubscriptions {

    private val disposables = CompositeDisposable()

    fun subscribeTo(observable: Observable<*>) {
        disposables.add(observable.subscribe({}, {}))
    }

    fun shutdown() {
        disposables.clear()
    }
}
