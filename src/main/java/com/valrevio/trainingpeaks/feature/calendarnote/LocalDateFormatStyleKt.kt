/*
 * Provides an extension shortcut that spells out a date through LocalDateFormatStyle, so today and
 * yesterday become relative labels.
 */
@file:JvmName("LocalDateFormatStyleKt")

package com.valrevio.trainingpeaks.feature.calendarnote

import android.content.Context

import com.valrevio.trainingpeaks.core.components.DateStyle
import com.valrevio.trainingpeaks.core.components.formatted

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

/**
 * Builds a new formatter on each call, with the locale and clock left at their defaults.
 */
fun LocalDate.spellout(
    context: Context,
    timeZone: TimeZone,
    style: DateStyle = DateStyle.ABBREVIATED,
): String = formatted(LocalDateFormatStyle(context = context, timeZone = timeZone, style = style))
