/*
 * Keeps user credentials as one JSON string under a single preferences DataStore key. Saving goes
 * through secureEdit and reading goes through secureMap. Passing null removes the key instead, so
 * the stream then emits null.
 */
package com.valrevio.trainingpeaks.core.credentials

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valrevio.trainingpeaks.core.data.secureEdit
import com.valrevio.trainingpeaks.core.data.secureMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DataStoreCredentialsRepository(private val context: Context, private val dispatcher: CoroutineDispatcher): CredentialsRepository {
    private companion object {
        /**
         * Every write, removal and read uses this one key, so only one set of credentials is
         * stored.
         */
        val CREDENTIALS_KEY = stringPreferencesKey("user")
    }

    // Stored values that are missing or fail to decode are emitted as null.
    override fun credentialStream(): Flow<UserCredentials?> = getDataStore(context).data.secureMap(CREDENTIALS_KEY).map {
        try {
            it?.let {
                Json.decodeFromString(UserCredentials.serializer().nullable, it)
            }
        } catch (e: Throwable) {
            null
        }
    }.flowOn(dispatcher)

    override suspend fun updateCredentials(credentials: UserCredentials?) {
        credentials?.also {
            getDataStore(context).secureEdit(Json.encodeToString(it), CREDENTIALS_KEY)
        }?:run {
            getDataStore(context).edit {
                it.remove(CREDENTIALS_KEY)
            }
        }
    }
}
