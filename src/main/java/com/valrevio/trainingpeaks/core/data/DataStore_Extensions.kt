/*
 * Extensions that store strings AES/GCM-encrypted in a Preferences DataStore and read them back
 * decrypted, with JSON layers on top. Writes run secureEditSerializable, then JSON encoding, then
 * secureEdit; reads run secureMap, then secureMapSerializable. Both directions build the key and
 * IV from the same TPSecrets constants, so a value can only be read back with matching parameters.
 * Failures are caught: writes log and skip the key, and reads turn into null.
 */
package com.valrevio.trainingpeaks.core.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.valrevio.trainingpeaks.core.common.AESUtil
import com.valrevio.trainingpeaks.core.secrets.TPSecrets
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

const val TAG = "DataStore"

// secure write
suspend fun DataStore<Preferences>.secureEdit(value: String, key: Preferences.Key<String>) {
    edit { preferences ->
        runCatching {
            // If encryption throws, the key is never assigned, so the edit keeps whatever value
            // was stored before.
            preferences[key] = AESUtil.encrypt(
                "AES/GCM/NoPadding",
                value,
                AESUtil.getKeyFromPassword(
                    password = TPSecrets.SETTINGS_SECURITY_PASSWORD,
                    saltString = TPSecrets.SETTINGS_IV_KEY
                ),
                iv = IvParameterSpec(TPSecrets.SETTINGS_IV_KEY.encodeToByteArray())
            )
        }.onFailure {
            LogInstrumentation.e(TAG, "secureEdit failed " + it.localizedMessage)
        }
    }
}

// secure read with Serializable
inline fun <reified S> Flow<Preferences>.secureMapSerializable(key: Preferences.Key<String>): Flow<S?> {
    return this.secureMap(key).map { settings ->
        settings?.let {
            // A JSON decode failure gives null without logging, which looks the same as a missing
            // key.
            runCatching { Json.decodeFromString<S>(it) }.getOrNull()
        }
    }

}

// secure Serializable data class write
suspend inline fun <reified S> DataStore<Preferences>.secureEditSerializable(
    value: S,
    key: Preferences.Key<String>
) {
    // The reified type picks the serializer, so readers must decode with the same type S.
    secureEdit(Json.encodeToString(value), key)
}

// secure read
fun Flow<Preferences>.secureMap(key: Preferences.Key<String>): Flow<String?> {
    // Each Preferences emission decrypts again, even when only another key changed.
    return this
        .map { preferences ->
            preferences[key]?.let {
                runCatching {
                    AESUtil.decrypt(
                        "AES/GCM/NoPadding",
                        it,
                        AESUtil.getKeyFromPassword(
                            TPSecrets.SETTINGS_SECURITY_PASSWORD,
                            saltString = TPSecrets.SETTINGS_IV_KEY
                        ),
                        IvParameterSpec(TPSecrets.SETTINGS_IV_KEY.encodeToByteArray())
                    )
                }.onFailure {
                    // After logging, a value that cannot be decrypted becomes null, so collectors
                    // cannot tell it apart from an absent one.
                    LogInstrumentation.e(TAG, "secureMap failed " + it.localizedMessage)
                }.getOrNull()
            }
        }
}
