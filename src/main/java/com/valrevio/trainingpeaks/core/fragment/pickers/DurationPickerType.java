/*
 * Chooses which duration wheels show: hours-minutes, all three, or minutes-seconds.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

public enum DurationPickerType
{
    HMType,
    HMSType,
    MSType
}
