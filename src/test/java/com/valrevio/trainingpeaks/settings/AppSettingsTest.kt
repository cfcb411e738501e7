/*
 * Checks that AppSettings values written through one instance can be read by a new instance built
 * on the same Robolectric application context. The OAuth token is stored and read through
 * DataStoreCredentialsRepository, so a token saved by the credentials repository appears in
 * AppSettings. It also checks the URLs each ServerType chooses.
 */
package com.valrevio.trainingpeaks.settings

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.valrevio.common.core.model.ServerType
import com.valrevio.tpapi.oauth.OAuthToken
import com.valrevio.trainingpeaks.core.credentials.DataStoreCredentialsRepository
import com.valrevio.trainingpeaks.core.credentials.UserCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val credentials = DataStoreCredentialsRepository(context, Dispatchers.IO)

    @Test
    fun settingsSurviveANewInstance() {
        val first = AppSettings(context, credentials)
        first.serverType = ServerType.UAT
        first.setCurrentAthleteId(42)
        first.username = "runner"
        first.setShowCharts(false)
        first.oAuthToken = OAuthToken("access", "refresh", "all")

        // A fresh AppSettings with its own repository must read every value back from storage on
        // the shared context.
        val second = AppSettings(context, DataStoreCredentialsRepository(context, Dispatchers.IO))
        assertEquals(ServerType.UAT, second.serverType)
        assertEquals(42, second.currentAthleteId)
        assertEquals(42, second.observeCurrentAthleteId().blockingFirst())
        assertEquals("runner", second.username)
        assertFalse(second.showCharts())
        assertEquals("access", second.oAuthToken!!.accessToken)

        // Clearing the token through the second instance also shows as null through the first, so
        // no instance keeps its own copy.
        second.oAuthToken = null
        assertNull(first.oAuthToken)
    }

    @Test
    fun readsTheTokenTheSignInFlowStored() {
        // runBlocking makes the write finish before AppSettings reads the token.
        runBlocking { credentials.updateCredentials(UserCredentials("signed-in", "renew")) }

        // The UserCredentials pair maps to OAuthToken's access and refresh tokens, in that order.
        val token = AppSettings(context, credentials).oAuthToken!!
        assertEquals("signed-in", token.accessToken)
        assertEquals("renew", token.refreshToken)
    }

    @Test
    fun serverTypeChoosesTheApiBaseUrl() {
        // The Local server uses separate ports for the API and the auth service.
        assertEquals("https://localhost:8901/", ServerType.Local.apiUrl)
        assertEquals("https://localhost:8900/", ServerType.Local.authUrl)
        assertEquals("https://coreapi.coachlog.example/", ServerType.Live.apiUrl)
    }
}
