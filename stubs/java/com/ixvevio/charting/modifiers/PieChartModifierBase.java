// Stand-in for the com.ixvevio charting library, which no registry serves: base of the modifiers of a pie chart.
package com.ixvevio.charting.modifiers;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public abstract class PieChartModifierBase {
    public void onTouch(ModifierTouchEventArgs args) {
    }
}
