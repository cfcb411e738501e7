/*
 * Keeps one string date in a Preferences DataStore under a shared companion key, readable as a
 * flow that skips repeated values or as a single suspend read.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SpecialOfferDataStore(
    private val dataStore: DataStore<Preferences>
) {

    // Falls back to "empty" when no date has been stored yet
    val lastClickedDateFlow = dataStore.data.map {
        it[cyberPromoDateKey] ?: "empty"
    }.distinctUntilChanged()

    /**
     * Writes under any key passed in, but only writes to cyberPromoDateKey reach the flow and
     * getDate.
     */
    suspend fun setDate(key: Preferences.Key<String>, date: String) {
        dataStore.edit { it[key] = date }
    }

    /**
     * Suspends until the DataStore emits its current data, then returns that value once.
     */
    suspend fun getDate() = dataStore.data.map {
        it[cyberPromoDateKey] ?: "empty"
    }.first()

    companion object {
        val cyberPromoDateKey = stringPreferencesKey("last_dismissed_cyber_promo")
    }
}
