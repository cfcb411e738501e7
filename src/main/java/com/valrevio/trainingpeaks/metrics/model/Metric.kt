package com.valrevio.trainingpeaks.metrics.model

/** An athlete's metrics entry. */
class Metric
