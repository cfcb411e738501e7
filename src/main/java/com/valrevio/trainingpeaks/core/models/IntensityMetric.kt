/*
 * The measure a workout's intensity is planned against.
 */
package com.valrevio.trainingpeaks.core.models

enum class IntensityMetric {
	PERCENT_OF_FTP,
	PERCENT_OF_MAX_HR,
	PERCENT_OF_THRESHOLD_HR,
	PERCENT_OF_THRESHOLD_PACE,
	RPE
}
