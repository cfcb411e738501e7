/*
 * Gives each server environment a display title, matched exhaustively so new entries need one.
 */
@file:JvmName("ServerEnvironment_ExtensionsKt")

package com.valrevio.trainingpeaks.core.serverenv

val ServerEnvironment.title: String
    get() = when (this) {
        ServerEnvironment.LIVE -> "Live"
        ServerEnvironment.UAT -> "UAT"
        ServerEnvironment.DEV -> "DEV"
        ServerEnvironment.LOCAL -> "Local"
    }
