// Stand-in for the com.ixvevio charting library, which no registry serves: a touch event passed to chart modifiers, and whether one handled it.
package com.ixvevio.core.utility.touch;

import android.view.MotionEvent;

public class ModifierTouchEventArgs {
    public final MotionEvent e;
    public boolean isHandled;

    public ModifierTouchEventArgs(MotionEvent e) {
        this.e = e;
    }
}
