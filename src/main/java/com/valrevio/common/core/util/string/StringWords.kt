package com.valrevio.common.core.util.string

/** The words of a text: the runs between white space, with no empty ones. */
fun String.asWords(): List<String> = split(Regex("\\s+")).filter { it.isNotEmpty() }
