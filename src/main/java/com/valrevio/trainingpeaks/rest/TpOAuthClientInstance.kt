/*
 * Keeps one TpOAuthClient matched to the selected server type. A coroutine started at construction
 * rebuilds the client for every server type the flow emits, including repeats, and does not write
 * the type back to the settings. The oAuthClient getter builds a client from the stored setting
 * only while none exists. Both paths go through createServices, which stores the new client under
 * the instance lock and returns it.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.trainingpeaks.settings.AppSettings
import com.valrevio.common.core.model.ServerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * This holds an instance of TpOAuthClient, but refreshes it when the server setting changes
 */
class TpOAuthClientInstance(
    private val appSettings: AppSettings,
    private val tpApiServiceFactory: TpApiServiceFactory,
    serverTypeFlow: Flow<ServerType>
) {
    @Volatile
    private var oauthClient: TpOAuthClient? = null

    private val serverTypeFlow = serverTypeFlow

    private var serverTypeJob: Job? = null

    init {
        serverTypeJob = CoroutineScope(Dispatchers.IO).launch {
            serverTypeFlow.onEach { newServerType ->
                createServices(newServerType)
            }.launchIn(this)
        }
    }

    /** Constructs an instance corresponding to the values in this instance */
    val oAuthClient: TpOAuthClient
        get() = oauthClient ?: synchronized(this) {
            // Checked again inside the lock, so two threads that both saw null build only one
            // client.
            oauthClient ?: createServices(appSettings.serverType)
        }


    fun finalize() {
        serverTypeJob?.cancel()
        serverTypeJob = null
    }

    /**
     * Returns the client it just stored, so the getter can hand it back without reading the field
     * a second time.
     */
    private fun createServices(serverType: ServerType): TpOAuthClient {
        synchronized(this) {
            synchronized(this) {
                oauthClient = tpApiServiceFactory.createOAuthClient(serverType)
            }
            return oauthClient!!
        }
    }
}
