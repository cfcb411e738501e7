/*
 * Keeps one TpApiService matched to the selected server type. A coroutine started at construction
 * collects the server type flow, skips repeated values, writes each new type into the settings and
 * rebuilds the service. The apiService getter builds a service from the stored setting only while
 * none exists yet. Both paths write the same nullable field under the same lock, so the getter
 * never replaces a service the collector has built.
 */
package com.valrevio.trainingpeaks.rest

import com.valrevio.trainingpeaks.settings.AppSettings
import com.valrevio.common.core.model.ServerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * This holds an instance of TpApiService, but refreshes it when the server setting changes
 */
class TpApiServiceInstance(
    private val appSettings: AppSettings,
    private val tpApiServiceFactory: TpApiServiceFactory,
    serverTypeFlow: Flow<ServerType>
) {
    @Volatile
    private var tpApiService: TpApiService? = null

    private val serverTypeFlow = serverTypeFlow

    private var serverTypeJob: Job? = null

    init {
        // Runs in its own IO-dispatcher scope, so collection keeps going until finalize cancels
        // this job.
        serverTypeJob = CoroutineScope(Dispatchers.IO).launch {
            serverTypeFlow
                .distinctUntilChanged()
                .onEach { newServerType ->
                    synchronized(this@TpApiServiceInstance) {
                        appSettings.serverType = newServerType
                        // Replaces the earlier service outright, and callers that already read
                        // apiService keep the old object.
                        tpApiService = tpApiServiceFactory.createTpApiServiceWithRetry(newServerType)
                    }
                }.launchIn(this)
        }
    }

    /** Constructs an instance of an ApiService corresponding to the values in this instance */
    val apiService: TpApiService
        get() {
            // Checked outside the lock and again inside it, so only the first caller that finds no
            // service builds one.
            if (tpApiService == null) {
                synchronized(this) {
                    if (tpApiService == null) {
                        tpApiService =
                            tpApiServiceFactory.createTpApiServiceWithRetry(appSettings.serverType)
                    }
                }
            }
            return tpApiService!!
        }

    fun finalize() {
        serverTypeJob?.cancel()
        serverTypeJob = null
    }
}
