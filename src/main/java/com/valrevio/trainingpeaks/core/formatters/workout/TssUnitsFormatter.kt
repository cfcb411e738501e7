/*
 * Names the units of TSS values for the TSS source toggle. Its callers use no member of it yet.
 */
package com.valrevio.trainingpeaks.core.formatters.workout

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TssUnitsFormatter @Inject constructor()
