// Stand-in for the com.ixvevio charting library, which no registry serves: base of the modifiers driven by a ScaleGestureDetector.
package com.ixvevio.charting.modifiers;

import android.view.ScaleGestureDetector;

public abstract class ScaleModifierBase extends ChartModifierBase implements ScaleGestureDetector.OnScaleGestureListener {
}
