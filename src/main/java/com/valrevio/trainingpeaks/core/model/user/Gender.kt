/*
 * Defines two genders, each with a string resource for its display name.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.trainingpeaks.R

enum class Gender constructor(val genderName: Int) {
    Male(R.string.male),
    Female(R.string.female)
}
