/*
 * Pairs a feature name with its enabled state, and either may be null.
 */
package com.valrevio.tpapi.rest.featureflag

class FeatureFlag(
        val name: String?,
        val isEnabled: Boolean?
)
