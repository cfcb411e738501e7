package com.valrevio.trainingpeaks.testing

/** Marks a class that tests subclass or mock. */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
