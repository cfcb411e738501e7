/*
 * Two-value unit-system choice; User falls back to METRIC when none is given.
 */
package com.valrevio.trainingpeaks.core.tpapi

enum class PreferredUnit {
    METRIC,
    IMPERIAL,
}
