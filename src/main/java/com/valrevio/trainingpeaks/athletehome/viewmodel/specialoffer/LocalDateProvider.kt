/*
 * Exposes today's date from the system clock as one shared object.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer

import java.time.LocalDate

/**
 * Provides the current [LocalDate]; can be replaced where deterministic date values are needed.
 */
object LocalDateProvider {
    fun now(): LocalDate {
        return LocalDate.now()
    }
}
