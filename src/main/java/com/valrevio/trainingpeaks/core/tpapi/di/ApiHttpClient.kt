package com.valrevio.trainingpeaks.core.tpapi.di

import javax.inject.Qualifier

/**
 * Qualifier for the API's HttpClient.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiHttpClient
