package com.valrevio.common.models.data.user

/** An athlete's pool length settings. */
class PoolLengthSettings
