package com.valrevio.trainingpeaks.dashboard.data.model

/** An athlete's best mean-max values over a date range. */
class TopMeanMaxResult
