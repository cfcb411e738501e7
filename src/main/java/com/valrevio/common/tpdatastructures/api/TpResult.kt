package com.valrevio.common.tpdatastructures.api

/** The outcome of a request: its data, or why it failed. */
sealed class TpResult<S, F>

data class Success<S, F>(val resultData: S) : TpResult<S, F>()

data class Failure<S, F>(val cause: F) : TpResult<S, F>()
