package com.valrevio.common.tpdatastructures.api

/** The outcome of a request: its data, or why it failed. */
sealed class TpResult<S, F>

data class Success<S, F>(val resultData: S) : TpResult<S, F>()

data class Failure<S, F>(val cause: F) : TpResult<S, F>()

/** onSuccess for a Success, onFailure for a Failure. */
fun <S, F, T> TpResult<S, F>.flatten(onSuccess: T, onFailure: T): T = if (this is Success) onSuccess else onFailure
