/*
 * Runtime-retained Dagger qualifier for the injected CoroutineDispatcher, which CoroutinesModule
 * binds to Dispatchers.IO.
 */
package com.valrevio.trainingpeaks.core.helpers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
