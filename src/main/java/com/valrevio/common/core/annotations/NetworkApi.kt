package com.valrevio.common.core.annotations

/** Marks the network layer's requests, DTOs and their converters. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class NetworkApi
