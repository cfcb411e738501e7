/*
 * Modes a loaded MyFitnessPal state can carry: Authorize when usable credentials are absent,
 * Update otherwise.
 */
package com.valrevio.trainingpeaks.appsdevices.state;

public enum MyFitnessPalMode {
    Authorize,
    Update
}
