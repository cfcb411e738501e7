package com.valrevio.common.core.model

import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.serverenv.apiURL
import com.valrevio.trainingpeaks.core.serverenv.authURL

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal and compareTo results.
 * Each type stands for one ServerEnvironment and takes its hosts from there.
 */
enum class ServerType(val environment: ServerEnvironment) {
    Live(ServerEnvironment.LIVE), UAT(ServerEnvironment.UAT), Dev(ServerEnvironment.DEV), Local(ServerEnvironment.LOCAL);

    /** Base URL of the REST API, ending in a slash as Retrofit requires. */
    val apiUrl: String
        get() = "https://${environment.apiURL}/"

    /** Base URL of the OAuth server. */
    val authUrl: String
        get() = "https://${environment.authURL}/"
}
