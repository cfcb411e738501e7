/*
 * Runtime-retained Dagger qualifier that separates the binding tagged AppVersion from other
 * bindings of the same type.
 */
package com.valrevio.trainingpeaks.core.helpers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersion
