package com.valrevio.common.oauth.api

import com.valrevio.trainingpeaks.rest.ITpOAuthClient

/**
 * The OAuth client as the onboarding view models name it: the app's client for the selected
 * server (TpOAuthClientWithSwitchableEnvironment) implements it.
 */
interface TpOAuthClient : ITpOAuthClient
