package com.valrevio.trainingpeaks.rest

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit service methods return Single, Maybe, Observable or Completable. Each
 * subscription runs the call once, on the subscribing thread, and cancels it on dispose. A
 * Response<T> type gets every response; otherwise a non-2xx status is an HttpException and an
 * empty body completes a Maybe and fails a Single or Observable.
 */
class RxCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType == Completable::class.java) {
            return RxCallAdapter(Void::class.java, rawType, false)
        }
        if (rawType != Single::class.java && rawType != Maybe::class.java && rawType != Observable::class.java) {
            return null
        }
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(bodyType) == Response::class.java) {
            return RxCallAdapter(getParameterUpperBound(0, bodyType as ParameterizedType), rawType, true)
        }
        return RxCallAdapter(bodyType, rawType, false)
    }

    private class RxCallAdapter(
        private val bodyType: Type,
        private val rawType: Class<*>,
        private val wholeResponse: Boolean
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<Any>): Any {
            val responses = Single.create<Response<Any>> { emitter ->
                val thisCall = call.clone()
                emitter.setCancellable { thisCall.cancel() }
                try {
                    emitter.onSuccess(thisCall.execute())
                } catch (t: Throwable) {
                    emitter.tryOnError(t)
                }
            }
            val values = responses.flatMapMaybe<Any> { response ->
                when {
                    wholeResponse -> Maybe.just(response)
                    !response.isSuccessful -> Maybe.error(HttpException(response))
                    else -> response.body()?.let { Maybe.just(it) } ?: Maybe.empty()
                }
            }
            return when (rawType) {
                Completable::class.java -> values.ignoreElement()
                Maybe::class.java -> values
                Single::class.java -> values.toSingle()
                else -> values.toSingle().toObservable()
            }
        }
    }
}
