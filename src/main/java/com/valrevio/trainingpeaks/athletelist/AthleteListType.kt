/*
 * Which list the athlete list screen shows; MainActivityNavigator puts it under the extra
 * "AthleteListActivity".
 */
package com.valrevio.trainingpeaks.athletelist

enum class AthleteListType {
    AthleteList
}
