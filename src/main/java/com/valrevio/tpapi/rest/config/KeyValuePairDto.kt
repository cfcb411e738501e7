package com.valrevio.tpapi.rest.config

/** One entry of a system list, such as a country or a time zone, with its label. */
class KeyValuePairDto(val key: String?, val value: String?)
