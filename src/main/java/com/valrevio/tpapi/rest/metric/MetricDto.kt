package com.valrevio.tpapi.rest.metric

/** A timed metric as the metrics API sends and takes it. */
class MetricDto
