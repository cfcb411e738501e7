/*
 * Pairs an enum-typed destination with string arguments, empty by default.
 */
package com.valrevio.trainingpeaks.core.components

data class NavigationElement<P : Enum<P>>(val destination: P, val arguments: Map<String, String> = emptyMap())
