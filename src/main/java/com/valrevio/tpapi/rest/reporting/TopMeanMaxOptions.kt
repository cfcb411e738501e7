package com.valrevio.tpapi.rest.reporting

/** Options of the top mean max report. */
class TopMeanMaxOptions
