/*
 * Maps each server environment to the host strings for its API, auth and sign-up services. Each
 * property uses an exhaustive when, so a new enum entry will not compile until all three cover it.
 */
@file:JvmName("ServerEnvironmentKt")

package com.valrevio.trainingpeaks.core.serverenv

/**
 * Values are bare hosts, or localhost with a port for LOCAL, with no scheme or path.
 */
val ServerEnvironment.apiURL: String
    get() = when (this) {
        ServerEnvironment.LIVE -> "coreapi.coachlog.example"
        ServerEnvironment.UAT -> "coreapi.sandbox.coachlog.example"
        ServerEnvironment.DEV -> "coreapi.dev.coachlog.example"
        ServerEnvironment.LOCAL -> "localhost:8901"
    }

val ServerEnvironment.authURL: String
    get() = when (this) {
        ServerEnvironment.LIVE -> "oauth.coachlog.example"
        ServerEnvironment.UAT -> "oauth.sandbox.coachlog.example"
        ServerEnvironment.DEV -> "oauth.dev.coachlog.example"
        ServerEnvironment.LOCAL -> "localhost:8900"
    }

val ServerEnvironment.signUpAPIURL: String
    get() = when (this) {
        ServerEnvironment.LIVE -> "api.coachlog.example"
        ServerEnvironment.UAT -> "api.sandbox.coachlog.example"
        ServerEnvironment.DEV -> "api.dev.coachlog.example"
        ServerEnvironment.LOCAL -> "localhost:8902"
    }
