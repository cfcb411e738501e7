/*
 * Names experiments for EppoChecker.getExperimentGroup; the test experiment also holds its two
 * variant labels as defaults.
 */
package com.valrevio.trainingpeaks.core.eppo

sealed interface EppoExperiment {
	val experimentName: String

	data class AndroidTestExperiment(
		override val experimentName: String = "AndroidTestExperiment",
		val variant1: String = "control",
		val variant2: String = "test",
	) : EppoExperiment
}
