package com.valrevio.tpapi.rest.reporting

/** The result of the top mean max report. */
class TopMeanMaxResultDto
