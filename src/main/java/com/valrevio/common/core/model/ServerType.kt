package com.valrevio.common.core.model

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal and compareTo results.
 */
enum class ServerType {
    Live, UAT, Dev, Local
}
