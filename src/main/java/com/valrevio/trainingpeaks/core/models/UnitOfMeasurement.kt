/*
 * Choice between metric and imperial units for showing measurements.
 */
package com.valrevio.trainingpeaks.core.models

enum class UnitOfMeasurement {
    METRIC, IMPERIAL
}
