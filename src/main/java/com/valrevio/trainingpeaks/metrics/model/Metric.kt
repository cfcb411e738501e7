package com.valrevio.trainingpeaks.metrics.model

/** An athlete's metrics entry. */
class Metric(var id: Int = 0, var athleteId: Int = 0)
