/*
 * Rating of perceived exertion from 0 to 10; an entry's ordinal is its number on the scale.
 */
package com.valrevio.trainingpeaks.core.models

import androidx.annotation.StringRes

/**
 * The eleven entries run from REST at ordinal 0 to MAXIMAL at ordinal 10. Any code that reads a
 * rating from an ordinal depends on this order, so inserting or reordering entries shifts every
 * rating after the change.
 */
enum class RPE(@StringRes val titleRes: Int, @StringRes val descriptionRes: Int) {
	/**
	 * REST is rating 0, HARD sits at 5 and MAXIMAL at 10.
	 */
	REST(R.string.core_models_rpe_rest, R.string.core_models_rpe_rest_description),
	VERY_LIGHT(R.string.core_models_rpe_very_light, R.string.core_models_rpe_very_light_description),
	LIGHT(R.string.core_models_rpe_light, R.string.core_models_rpe_light_description),
	MODERATE(R.string.core_models_rpe_moderate, R.string.core_models_rpe_moderate_description),
	SOMEWHAT_HARD(R.string.core_models_rpe_somewhat_hard, R.string.core_models_rpe_somewhat_hard_description),
	HARD(R.string.core_models_rpe_hard, R.string.core_models_rpe_hard_description),
	HARDER(R.string.core_models_rpe_harder, R.string.core_models_rpe_harder_description),
	VERY_HARD(R.string.core_models_rpe_very_hard, R.string.core_models_rpe_very_hard_description),
	EXTREMELY_HARD(R.string.core_models_rpe_extremely_hard, R.string.core_models_rpe_extremely_hard_description),
	NEAR_MAXIMAL(R.string.core_models_rpe_near_maximal, R.string.core_models_rpe_near_maximal_description),
	MAXIMAL(R.string.core_models_rpe_maximal, R.string.core_models_rpe_maximal_description)
}

/**
 * Returns the same resource id as titleRes, as a function call.
 */
@StringRes
fun RPE.getTitleRes(): Int = titleRes

/**
 * Returns the same resource id as descriptionRes, so it always pairs with getTitleRes of the same
 * entry.
 */
@StringRes
fun RPE.getDescriptionRes(): Int = descriptionRes
