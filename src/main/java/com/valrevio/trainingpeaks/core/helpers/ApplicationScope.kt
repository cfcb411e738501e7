/*
 * Runtime-retained Dagger qualifier marking the app-wide CoroutineScope that CoroutinesModule
 * provides.
 */
package com.valrevio.trainingpeaks.core.helpers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
