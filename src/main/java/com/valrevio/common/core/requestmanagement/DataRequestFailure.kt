package com.valrevio.common.core.requestmanagement

/** Why a data request failed. */
abstract class DataRequestFailure : Exception()
