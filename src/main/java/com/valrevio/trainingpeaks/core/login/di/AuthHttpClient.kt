/*
 * Dagger qualifier annotation, kept in compiled classes, that separates bindings sharing one type.
 */
package com.valrevio.trainingpeaks.core.login.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthHttpClient
