/*
 * Returns a new string with the same characters in random order.
 */
package com.valrevio.trainingpeaks.core.common

fun CharSequence.shuffled(): String {
    val list = mutableListOf<Char>()
    for (i in 0 until length) {
        list.add(this[i])
    }
    return list.shuffled().toCharArray().let { String(it) }
}
