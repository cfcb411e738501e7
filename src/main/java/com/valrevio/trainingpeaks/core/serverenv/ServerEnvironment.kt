/*
 * Lists the server environments the app can be pointed at.
 */
package com.valrevio.trainingpeaks.core.serverenv

enum class ServerEnvironment {
    LIVE, UAT, DEV, LOCAL
}
