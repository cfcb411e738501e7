/*
 * Maps each ServerEnvironment to its matching settings ServerType. The when has no else branch, so
 * a new constant must be mapped here before this compiles.
 */
package com.valrevio.trainingpeaks.core.app

import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.common.core.model.ServerType

val ServerEnvironment.serverType: ServerType
    get() {
        return when (this) {
            ServerEnvironment.LIVE -> ServerType.Live
            ServerEnvironment.UAT -> ServerType.UAT
            ServerEnvironment.DEV -> ServerType.Dev
            ServerEnvironment.LOCAL -> ServerType.Local
        }
    }
