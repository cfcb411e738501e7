/*
 * Carries a person's MyFitnessPal link settings as the REST layer receives them: tokens, user id,
 * dates as text and permission flags.
 */
package com.valrevio.tpapi.rest.mfp

class MyFitnessPalSettingsDto(
        val id: Int,
        val personId: Int,
        val myFitnessPalUserId: String?,
        val accessToken: String?,
        val refreshToken: String?,
        val createdOn: String?,
        val limitTo: String?,
        val deleted: Boolean,
        val mfpSignupDate: String?,
        val writePermission: Boolean?,
        val importDailyCalories: Boolean,
        val exportWorkouts: Boolean
)
