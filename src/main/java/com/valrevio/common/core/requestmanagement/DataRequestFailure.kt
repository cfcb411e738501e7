package com.valrevio.common.core.requestmanagement

/** Why a data request failed. */
sealed class DataRequestFailure : Exception()
