package com.valrevio.trainingpeaks.featureflag

/**
 * Feature flags the app checks; each matches the server's flag of the same name.
 */
enum class FeatureFlagType {
    CyberPromoBanner2025,
    ReactStrengthV3
}
