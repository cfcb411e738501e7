/*
 * Enumerates the three account kinds a user can have.
 */
package com.valrevio.trainingpeaks.core.models

enum class UserType {
	BASIC_ATHLETE,
	PREMIUM_ATHLETE,
	COACH
}
