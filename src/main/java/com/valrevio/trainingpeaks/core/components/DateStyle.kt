package com.valrevio.trainingpeaks.core.components

enum class DateStyle {
    OMITTED,
    NUMERIC,
    ABBREVIATED,
    LONG,
    COMPLETE,
}
