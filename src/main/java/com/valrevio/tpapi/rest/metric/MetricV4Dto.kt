package com.valrevio.tpapi.rest.metric

/** A timed metric in the v4 form of the metrics API. */
class MetricV4Dto
