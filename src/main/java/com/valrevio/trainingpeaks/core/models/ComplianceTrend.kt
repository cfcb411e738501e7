/*
 * Three trend values: on target, over or under.
 */
package com.valrevio.trainingpeaks.core.models

enum class ComplianceTrend { ON_TARGET, OVER, UNDER }
