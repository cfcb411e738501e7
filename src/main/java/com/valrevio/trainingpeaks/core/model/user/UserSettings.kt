/*
 * Groups a user's account, calendar, affiliate, workout and metric settings; User reads account
 * and workoutSettings from it.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.tpapi.rest.user.Affiliate
import com.valrevio.tpapi.rest.user.CalendarSettings

class UserSettings(
    val account: Account,
    val calendar: CalendarSettings,
    val affiliate: Affiliate,
    val workoutSettings: WorkoutSettings,
    val metrics: List<MetricSetting>
)
