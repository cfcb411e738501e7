// Stand-in for the com.ixvevio charting library, which no registry serves: base of the modifiers that act on a chart surface's axes.
package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import java.util.Collection;
import java.util.Collections;

public abstract class ChartModifierBase {
    private IIxveVioSurface parentSurface;

    public void attachTo(IIxveVioSurface surface) {
        parentSurface = surface;
    }

    public IIxveVioSurface getParentSurface() {
        return parentSurface;
    }

    protected Collection<IAxis> getXAxes() {
        return parentSurface != null ? parentSurface.getXAxes() : Collections.<IAxis>emptyList();
    }

    protected Collection<IAxis> getYAxes() {
        return parentSurface != null ? parentSurface.getYAxes() : Collections.<IAxis>emptyList();
    }

    public void onTouch(ModifierTouchEventArgs args) {
    }
}
