/*
 * Hands Dagger the LocalDateProvider object itself, so every injection point shares one instance
 * and nothing new is constructed.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.di

import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.LocalDateProvider

import dagger.Module
import dagger.Provides

@Module
class LocalDateProviderModule {
    
    @Provides
    fun provideLocalDateProvider(): LocalDateProvider {
        return LocalDateProvider
    }
}
