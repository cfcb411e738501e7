/*
 * Turns suspend HTTP calls into TpResult values that carry typed DataRequestFailure causes, and
 * wraps those calls with retry and OAuth-refresh behavior. The extension functions take a suspend
 * lambda and return a new one, so nothing runs until the final lambda is invoked. A request is
 * built by first mapping it with mapHttpResponseToResult or mapHttpEmptyResponseToResult, then
 * wrapping it with retryRetryableFailures and/or automaticallyTryRefreshOAuth. Status codes go
 * through mapErrorResponseToFailure and thrown exceptions go through mapThrowableToFailure, while
 * cancellation is rethrown. The deprecated variants run the same mapping directly, or through
 * retryResultWhen.
 */
package com.valrevio.common.tpnetwork.internal.util

import com.valrevio.common.core.coroutines.retryResultWhen
import com.valrevio.common.core.requestmanagement.DataRequestFailure
import com.valrevio.common.core.requestmanagement.InvalidRequestData
import com.valrevio.common.core.requestmanagement.IrrecoverableException
import com.valrevio.common.core.requestmanagement.LoginRequired
import com.valrevio.common.core.requestmanagement.NotImplemented
import com.valrevio.common.core.requestmanagement.PermissionDenied
import com.valrevio.common.core.requestmanagement.ResourceNotFound
import com.valrevio.common.core.requestmanagement.RetryableException
import com.valrevio.common.core.requestmanagement.TpRequestMetadata
import com.valrevio.common.core.requestmanagement.TpRequestStatus
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tpdatastructures.api.TpResult
import com.valrevio.common.tpdatastructures.api.flatten
import com.valrevio.common.oauth.api.RefreshOAuthToken

import java.io.InterruptedIOException
import java.net.BindException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * Success needs both a successful status and a non-null body. A successful response with no body,
 * such as a 204, falls through to mapErrorResponseToFailure, which has no case for 204 and yields
 * IrrecoverableException.
 */
internal fun <S: Any> (suspend () -> Response<S>).mapHttpResponseToResult(): (suspend () -> TpResult<S, DataRequestFailure>) = {
    try {
        // Checking before and after the call lets a cancelled coroutine stop with
        // CancellationException instead of mapping a response nobody will use.
        coroutineContext.ensureActive()
        val response = invoke()
        coroutineContext.ensureActive()
        val body = response.body()
        if (response.isSuccessful && body != null) Success(body) else mapErrorResponseToFailure(response.code(), response.errorBody())
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (e: HttpException) {
        mapErrorResponseToFailure(e.code(), e.response()?.errorBody())
    } catch (throwable: Throwable) {
        mapThrowableToFailure(throwable)
    }
}

/**
 * For Unit responses only the status decides the outcome, because an empty body is expected here.
 */
internal fun (suspend () -> Response<Unit>).mapHttpEmptyResponseToResult(): (suspend () -> TpResult<Unit, DataRequestFailure>) = {
    try {
        coroutineContext.ensureActive()
        val response = invoke()
        if (response.isSuccessful) Success(Unit) else mapErrorResponseToFailure(response.code(), response.errorBody())
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (e: HttpException) {
        mapErrorResponseToFailure(e.code(), e.response()?.errorBody())
    } catch (throwable: Throwable) {
        mapThrowableToFailure(throwable)
    }
}

/**
 * Only failures whose cause is RetryableException are retried, with at most maxRetries extra
 * calls. With the default of 2, that is up to three invocations in total. Example: fail, fail,
 * success calls the hook with 0 and then 1 and returns the success. A maxRetries of 0 makes a
 * single call.
 */
internal fun <S: Any> (suspend () -> TpResult<S, DataRequestFailure>).retryRetryableFailures(
    maxRetries: UInt = 2u,
    preRetryHook: (suspend (retryTryCount: UInt, intermediateResult: TpResult<S, DataRequestFailure>) -> Unit)? = null
): (suspend () -> TpResult<S, DataRequestFailure>) = {
    fun isRetryableFailure(result: TpResult<S, DataRequestFailure>) = result is Failure && result.cause is RetryableException

    coroutineContext.ensureActive()
    var result = invoke()
    var retryCount: UInt = 0u
    while (isRetryableFailure(result) && retryCount < maxRetries) {
        coroutineContext.ensureActive()
        // The hook sees the zero-based retry number and the result that caused this retry, before
        // the next call is made.
        preRetryHook?.invoke(retryCount, result)
        coroutineContext.ensureActive()
        result = invoke()
        retryCount++
    }
    result
}

/**
 * On LoginRequired the token is refreshed once and the request is run once more. The second result
 * is returned even if it is LoginRequired again. If the refresh does not succeed, the first
 * failure is returned unchanged.
 */
internal fun <S: Any> (suspend () -> TpResult<S, DataRequestFailure>).automaticallyTryRefreshOAuth(
    preRetryHook: (suspend (retryTryCount: UInt, intermediateResult: TpResult<S, DataRequestFailure>) -> Unit)? = null
): (suspend () -> TpResult<S, DataRequestFailure>) = {
    coroutineContext.ensureActive()
    val result = invoke()
    if (result is Failure && result.cause is LoginRequired) {
        coroutineContext.ensureActive()
        val refreshResult = RefreshOAuthToken.execute()
        if (refreshResult is Success) {
            // The token was refreshed; run the request again so it picks up the new token.
            refreshResult.resultData
            coroutineContext.ensureActive()
            // The hook always gets 0u here, because at most one retry happens.
            preRetryHook?.invoke(0u, result)
            coroutineContext.ensureActive()
            invoke()
        } else result
    } else result
}

@Deprecated("This is written before composeWork was created, and thus its use-case is clunky. Use composeSuspendWork { }.mapHttpResponseToResult() instead.")
internal suspend fun  <S: Any> tryHttp(
    block: suspend () -> S
): TpResult<S, DataRequestFailure> = try {
    // Unlike the lambda versions, there are no ensureActive checks around the block.
    Success(block())
} catch (cancellationException: CancellationException) {
    throw cancellationException
} catch (e: HttpException) {
    mapErrorResponseToFailure(e.code(), e.response()?.errorBody())
} catch (throwable: Throwable) {
    mapThrowableToFailure(throwable)
}

@Deprecated("This is written before composeWork was created, and thus its use-case is clunky. Use composeSuspendWork { }.mapHttpResponseToResult() instead.")
internal suspend fun  tryHttpForEmptyResponse(
    block: suspend () -> Response<Unit>
): TpResult<Unit, DataRequestFailure> = try {
    val response = block()
    if (response.isSuccessful) Success(Unit) else mapErrorResponseToFailure(response.code(), response.errorBody())
} catch (cancellationException: CancellationException) {
    throw cancellationException
} catch (e: HttpException) {
    mapErrorResponseToFailure(e.code(), e.response()?.errorBody())
} catch (throwable: Throwable) {
    mapThrowableToFailure(throwable)
}

/**
 * The error body is read on Dispatchers.IO because string() does a blocking read. A null errorBody
 * gives a null message. Only 500 is retryable, while 503 and unlisted codes such as 502 map to
 * IrrecoverableException.
 */
internal suspend fun <S> mapErrorResponseToFailure(code: Int, errorBody: ResponseBody?): Failure<S, DataRequestFailure> {
    val bodyString = withContext(Dispatchers.IO) { errorBody?.string() }
    return when (code) {
        400,
        409 -> Failure(InvalidRequestData(bodyString))
        401 -> Failure(LoginRequired(bodyString))
        403 -> Failure(PermissionDenied(bodyString))
        404 -> Failure(ResourceNotFound(bodyString))
        503 -> Failure(IrrecoverableException(bodyString))
        500 -> Failure(RetryableException(bodyString))
        501 -> Failure(NotImplemented(bodyString))
        else -> Failure(IrrecoverableException(bodyString))
    }
}

/**
 * Connection, socket, TLS and timeout errors become retryable; timeouts are covered because
 * SocketTimeoutException is an InterruptedIOException. AssertionError and NotImplementedError are
 * rethrown so they are not hidden as failures. Anything else becomes IrrecoverableException with
 * the throwable's localized message.
 */
internal fun <S> mapThrowableToFailure(throwable: Throwable) = when (throwable) {
    is BindException,
    is ClosedChannelException,
    is ConnectException,
    is InterruptedIOException,
    is NoRouteToHostException,
    is PortUnreachableException,
    is ProtocolException,
    is SocketException,
    is SSLException,
    is UnknownHostException,
    is UnknownServiceException,
    -> Failure<S, DataRequestFailure>(RetryableException(throwable.localizedMessage))
    is AssertionError,
    is NotImplementedError -> throw throwable
    else -> Failure<S, DataRequestFailure>(IrrecoverableException(throwable.localizedMessage))
}

/**
 * Delegates to retryResultWhen with isRetryableException as the predicate and a maxRetryCount of
 * 2, so each retry-worthy result is also emitted to this collector.
 */
@Suppress("DEPRECATION")
@Deprecated("This is written before composeWork was created, and thus its use-case is awful. Use composeSuspendWork { }.retryRetryableFailures() instead.")
internal suspend fun  <S: Any> FlowCollector<TpRequestMetadata<S, DataRequestFailure>>.retryRetryableFailures(
    block: suspend () -> TpResult<S, DataRequestFailure>
): TpResult<S, DataRequestFailure> = retryResultWhen(
    this::isRetryableException, maxRetryCount = 2
) { block() }

/**
 * Returns true only for a Failure whose cause is RetryableException. In that case it first emits a
 * TpRequestMetadata with a Retrying status built from tryCount, so collectors can observe each
 * intermediate result.
 */
private suspend fun <S: Any> FlowCollector<TpRequestMetadata<S, DataRequestFailure>>.isRetryableException(
    intermediateResult: TpResult<S, DataRequestFailure>,
    tryCount: Int
): Boolean =
    when (intermediateResult) {
        is Success -> false
        is Failure -> when (intermediateResult.cause) {
            is RetryableException -> true
            // Pass on other exceptions
            else -> false
        }
    }
        .also {
            if (it) {
                emit(
                    TpRequestMetadata(
                        intermediateResult,
                        TpRequestStatus.Retrying(tryCount.toUInt(), null)
                    )
                )
            }
        }

/**
 * Uses retryResultWhen with a maxRetryCount of 1 and oAuthShouldRetry as the predicate.
 */
@Deprecated("This is written before composeWork was created, and thus its use-case is awful. Use composeSuspendWork { }.refreshOAuthIfNotAuthenticated() instead.")
internal suspend fun <S: Any> refreshOAuthIfNotAuthenticated(
    block: suspend () -> TpResult<S, DataRequestFailure>
): TpResult<S, DataRequestFailure> = retryResultWhen(
    { result, _ -> oAuthShouldRetry(result) }, maxRetryCount = 1
) { block() }

/**
 * The token is refreshed only for LoginRequired. The refresh result is reduced to a Boolean by
 * flatten(true, false), and a null result counts as false. Every other listed cause returns false
 * without calling the refresh.
 */
private suspend fun  <S: Any> oAuthShouldRetry(
    result: TpResult<S, DataRequestFailure>
): Boolean = when(result) {
    is Success -> false
    is Failure -> when (result.cause) {
        is LoginRequired -> {
            RefreshOAuthToken.execute()?.flatten(true, false) ?: false
        }
        // Pass on other exceptions
        is InvalidRequestData,
        is ResourceNotFound,
        is PermissionDenied,
        is NotImplemented,
        is RetryableException,
        is IrrecoverableException -> false
    }
}
