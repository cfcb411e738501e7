/*
 * Builds the preferences DataStore behind SpecialOfferDataStore and exposes it to Dagger. Through
 * produceFile, the DataStore file is resolved lazily in the application context's datastore
 * directory under the name special_offer_prefs.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.di

import android.content.Context

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile

import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.SpecialOfferDataStore

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class SpecialOfferDataStoreModule {

    @Provides
    @Singleton
    fun provideSpecialOfferDataStore(
        @ApplicationContext context: Context
    ): SpecialOfferDataStore {
        val dataStore = PreferenceDataStoreFactory.create(
            produceFile = {
                context.preferencesDataStoreFile("special_offer_prefs")
            }
        )
        return SpecialOfferDataStore(dataStore)
    }
}
