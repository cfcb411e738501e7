/*
 * Serializable holder passing a default activity date as a plain string.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable

data class ReactLibraryArguments(
    val defaultActivityDate: String
) : Serializable
