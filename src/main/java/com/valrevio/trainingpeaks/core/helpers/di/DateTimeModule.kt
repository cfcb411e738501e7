/*
 * Dagger bindings for locale, clock and time zone. Each is a singleton, so the locale and zone are
 * captured when they are first provided and are then reused.
 */
package com.valrevio.trainingpeaks.core.helpers.di

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone

@Module
object DateTimeModule {

    @Provides
    @Singleton
    fun providesLocale(): Locale = Locale.getDefault()

    @Provides
    @Singleton
    fun providesClock(): Clock = Clock.System

    @Provides
    @Singleton
    fun providesTimeZone(): TimeZone = TimeZone.currentSystemDefault()
}
