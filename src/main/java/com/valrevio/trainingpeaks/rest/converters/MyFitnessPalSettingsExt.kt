/*
 * Converts MyFitnessPal settings between the REST DTO and the app model in both directions,
 * passing the same twelve fields through in the same order.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.mfp.MyFitnessPalSettingsDto
import com.valrevio.trainingpeaks.appsdevices.model.MyFitnessPalSettings

internal fun MyFitnessPalSettings.copy(): MyFitnessPalSettings {
    return copy()
}

internal fun List<MyFitnessPalSettingsDto>.toModelMfpSettings(): List<MyFitnessPalSettings> = this.map { it.toModelMfpSettings() }

/**
 * Fields go by position, so this order must match the model constructor's order.
 */
fun MyFitnessPalSettingsDto.toModelMfpSettings(): MyFitnessPalSettings = MyFitnessPalSettings(
    id,
    personId,
    myFitnessPalUserId,
    accessToken,
    refreshToken,
    createdOn,
    limitTo,
    deleted,
    mfpSignupDate,
    writePermission,
    importDailyCalories,
    exportWorkouts
)

/**
 * This mirrors toModelMfpSettings field for field, so a round trip keeps every value only while
 * both constructors keep the same order.
 */
fun MyFitnessPalSettings.toApiMfpSettings(): MyFitnessPalSettingsDto = MyFitnessPalSettingsDto(
    id,
    personId,
    myFitnessPalUserId,
    accessToken,
    refreshToken,
    createdOn,
    limitTo,
    deleted,
    mfpSignupDate,
    writePermission,
    importDailyCalories,
    exportWorkouts
)
