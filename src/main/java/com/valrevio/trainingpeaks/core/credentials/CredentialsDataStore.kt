/*
 * The one preferences DataStore that holds the signed-in user's credentials, shared by the
 * sign-in flow and AppSettings.
 */
package com.valrevio.trainingpeaks.core.credentials

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.credentialsDataStore: DataStore<Preferences> by preferencesDataStore(name = "credentials")

fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.credentialsDataStore
