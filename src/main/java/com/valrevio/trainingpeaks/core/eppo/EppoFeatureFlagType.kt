/*
 * Lists boolean flags, each carrying the key that EppoChecker.isFeatureEnabled looks up.
 */
package com.valrevio.trainingpeaks.core.eppo

enum class EppoFeatureFlagType(val key: String) {
	InitialAndroidTest(
		key = "2025:GROW:InitialAndroidTest"
	);
}
