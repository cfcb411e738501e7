package com.valrevio.tpapi.rest.featureflag

/** One feature flag of the user's account. */
class FeatureFlagDto(val name: String?, val isEnabled: Boolean?)
