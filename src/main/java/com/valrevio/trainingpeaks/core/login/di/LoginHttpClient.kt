/*
 * Dagger qualifier annotation with binary retention, marking one of several same-typed bindings.
 */
package com.valrevio.trainingpeaks.core.login.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoginHttpClient
