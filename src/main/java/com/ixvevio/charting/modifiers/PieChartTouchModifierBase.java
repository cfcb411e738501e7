/*
 * Splits touch events arriving at a pie chart modifier into down, move, up and cancel hooks for
 * subclasses to override. Each hook returns whether it consumed the event, and the defaults
 * consume nothing, so the base class alone never marks an event handled.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public class PieChartTouchModifierBase extends PieChartModifierBase {
  protected boolean onTouchDown(ModifierTouchEventArgs args) {
    return false;
  }

  protected boolean onTouchMove(ModifierTouchEventArgs args) {
    return false;
  }

  protected boolean onTouchUp(ModifierTouchEventArgs args) {
    return false;
  }

  /**
   * By default a cancel is treated as an up, so a subclass that overrides only onTouchUp still
   * runs its release logic when the gesture is aborted.
   */
  protected boolean onTouchCancel(ModifierTouchEventArgs args) {
    return onTouchUp(args);
  }

  @Override
  public void onTouch(ModifierTouchEventArgs args) {
    super.onTouch(args);
    // getActionMasked strips the pointer index, and secondary-pointer actions such as
    // ACTION_POINTER_DOWN match no case, so no hook is called for them.
    switch (args.e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // OR-ing means a hook returning false cannot clear a handled flag that was already set
        // before this point.
        args.isHandled |= onTouchDown(args);
        break;
      case MotionEvent.ACTION_MOVE:
        args.isHandled |= onTouchMove(args);
        break;
      case MotionEvent.ACTION_UP:
        args.isHandled |= onTouchUp(args);
        break;
      case MotionEvent.ACTION_CANCEL:
        args.isHandled |= onTouchCancel(args);
        break;
    }
  }
}
