/*
 * Holds a person's MyFitnessPal settings on the app side as a mutable model with the same twelve
 * fields as the REST DTO. A no-argument constructor gives empty defaults, and chainable
 * with-methods then fill fields in place.
 */
package com.valrevio.trainingpeaks.appsdevices.model

/**
 * As a data class, its equals, hashCode and copy use all twelve fields. Because they are var,
 * changing an instance changes its hash while it sits in a hash set or map.
 */
data class MyFitnessPalSettings(
        var id: Int,
        var personId: Int,
        var myFitnessPalUserId: String?,
        var accessToken: String?,
        var refreshToken: String?,
        var createdOn: String?,
        var limitTo: String?,
        var deleted: Boolean,
        var mfpSignupDate: String?,
        var writePermission: Boolean?,
        var importDailyCalories: Boolean,
        var exportWorkouts: Boolean
) {
    /**
     * Sets ids to 0, all Strings and writePermission to null, and the three non-null Booleans to
     * false. So MyFitnessPalSettings().withId(5) has id 5 and everything else empty.
     */
    constructor() : this(
            id = 0,
            personId = 0,
            myFitnessPalUserId = null,
            accessToken = null,
            refreshToken = null,
            createdOn = null,
            limitTo = null,
            deleted = false,
            mfpSignupDate = null,
            writePermission = null,
            importDailyCalories = false,
            exportWorkouts = false
    )

    /**
     * Each with-method sets one field on this same instance and returns it, so calls chain without
     * making a copy. createdOn and limitTo have no with-method.
     */
    fun withId(id: Int) = apply { this.id = id }
    fun withPersonId(personId: Int) = apply { this.personId = personId }
    /**
     * This setter and the two token setters take a non-null String, so they cannot reset their
     * field to null.
     */
    fun withMyFitnessPalUserId(myFitnessPalUserId: String) = apply { this.myFitnessPalUserId = myFitnessPalUserId }
    fun withAccessToken(accessToken: String) = apply { this.accessToken = accessToken }
    fun withRefreshToken(refreshToken: String) = apply { this.refreshToken = refreshToken }
    fun withDeleted(deleted: Boolean) = apply { this.deleted = deleted }
    fun withMfpSignupDate(mfpSignupDate: String?) = apply { this.mfpSignupDate = mfpSignupDate }
    fun withWritePermission(writePermission: Boolean?) = apply { this.writePermission = writePermission }
    fun withImportDailyCalories(importDailyCalories: Boolean) = apply { this.importDailyCalories = importDailyCalories }
    fun withExportWorkouts(exportWorkouts: Boolean) = apply { this.exportWorkouts = exportWorkouts }
}
