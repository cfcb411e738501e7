/*
 * Lists the unit systems, each holding a string resource id; None uses the empty string resource.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.trainingpeaks.R

enum class UnitsType(private val unitResource: Int) {
    None(R.string.empty_string),
    English(R.string.english),
    SystemInternationale(R.string.metric)
}
