/*
 * Groups the color resource ids for the note box, hint and counter.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.viewmodel

data class ColorsScheme(
    val box: Int,
    val hint: Int,
    val counter: Int
)
