/*
 * The colours the RPE dialog's view model takes from resources: the slider's colours and the feel
 * icons' tints.
 */
package com.valrevio.common.ui.components.dialogs.rpe;

import androidx.annotation.ColorInt;

public interface RpeDialogContentAdapter {

    @ColorInt
    int getGrayColor();

    @ColorInt
    int getUnselectedColor();

    /**
     * The tint of the selected feel icon.
     */
    @ColorInt
    int getIconSelectedArgb(boolean isCoach);

    /**
     * The slider's colour at value (0..maxValue).
     */
    @ColorInt
    int getArgbFromSliderValue(int value, int maxValue, boolean isCoach);
}
