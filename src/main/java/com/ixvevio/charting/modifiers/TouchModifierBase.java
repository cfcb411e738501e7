/*
 * Dispatches touch events reaching a general chart modifier to overridable down, move, up and
 * cancel hooks after the base class has seen them. Each hook reports whether it consumed the
 * event, and every default reports false.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public class TouchModifierBase extends ChartModifierBase {
  protected boolean onTouchDown(ModifierTouchEventArgs args) {
    return false;
  }

  protected boolean onTouchMove(ModifierTouchEventArgs args) {
    return false;
  }

  protected boolean onTouchUp(ModifierTouchEventArgs args) {
    return false;
  }

  protected boolean onTouchCancel(ModifierTouchEventArgs args) {
    // Cancel reuses the up path unless it is overridden, so an aborted gesture releases whatever
    // onTouchUp releases.
    return onTouchUp(args);
  }

  @Override
  public void onTouch(ModifierTouchEventArgs args) {
    super.onTouch(args);
    // Only the four basic masked actions are routed, so multi-pointer actions reach no hook.
    switch (args.e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // The compound OR keeps an earlier true value; a hook can add handling but never remove
        // it.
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
