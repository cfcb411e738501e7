/*
 * Adapts the user flow into an RxJava 2 Observable for Java callers.
 */
package com.valrevio.trainingpeaks.core.tpapi

import io.reactivex.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Suppress("unused")
object UserRepositoryJavaInterop {
    @JvmStatic
    fun getUserObservable(userRepository: UserRepository): Observable<Boolean> =
        userRepository.userFlow
                .map { result -> result.isSuccess }
                .distinctUntilChanged()
                .asObservable()
}
