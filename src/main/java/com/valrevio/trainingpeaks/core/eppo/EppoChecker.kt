/*
 * Answers feature flag and experiment questions for the signed-in user by asking the Eppo client,
 * with the user id as a string for the subject key and no extra attributes.
 */
package com.valrevio.trainingpeaks.core.eppo

import cloud.eppo.android.EppoClient
import cloud.eppo.api.Attributes
import com.valrevio.trainingpeaks.settings.AppSettings

class EppoChecker(
   private val appSettings: AppSettings,
   private val eppoClient: EppoClient,
) {
    fun isFeatureEnabled(flag: EppoFeatureFlagType): Boolean {
        // Returns false when no assignment is available.
        return eppoClient.getBooleanAssignment(
            flag.key,
            appSettings.userInfo.userId.toString(),
            Attributes(),
            false
        )
    }

    fun getExperimentGroup(experiment: EppoExperiment): String {
        // Falls back to "unknown" when there is no assignment.
        return eppoClient.getStringAssignment(
            experiment.experimentName,
            appSettings.userInfo.userId.toString(),
            Attributes(),
            "unknown"
        )!!
    }
}
