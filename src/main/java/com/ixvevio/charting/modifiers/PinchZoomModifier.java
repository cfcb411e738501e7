/*
 * Turns a two-finger pinch reported by Android's ScaleGestureDetector into zoomBy calls on the
 * chart's axes. On each onScale step the modifier records the gesture focus and asks the current
 * ScaleCalculator to turn the detector's scale change into separate X and Y amounts. performZoom
 * then multiplies those amounts by scaleFactor and splits each one between the two ends of every
 * affected axis, in proportion to where the focus lies. Toggling uniform zoom swaps the
 * calculator, and direction limits which axis collections are zoomed.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;

import java.util.Collection;

public class PinchZoomModifier extends ScaleModifierBase {
  /**
   * Multiplier applied to every per-step amount. In uniform mode a detector factor of 0.9 gives 1
   * - 0.9 = 0.1, which the default 2 turns into 0.2 spread across the axis.
   */
  private float scaleFactor = 2.0f;
  private Direction2D direction = Direction2D.XyDirection;
  private boolean isUniformZoom = false;
  /**
   * Starts as the free calculator to match isUniformZoom being false, and setIsUniformZoom keeps
   * the two in step.
   */
  private ScaleCalculator calculator = createCalculator(false);
  private final PointF focusPoint = new PointF();

  public final float getScaleFactor() {
    return scaleFactor;
  }

  public final void setScaleFactor(float value) {
    scaleFactor = value;
  }

  public final Direction2D getDirection() {
    return direction;
  }

  public final void setDirection(Direction2D value) {
    direction = value;
  }

  public final void setIsUniformZoom(boolean value) {
    // An unchanged value keeps the current calculator and the scaleX and scaleY it last computed.
    if (isUniformZoom == value) {
      return;
    }
    isUniformZoom = value;
    calculator = createCalculator(value);
  }

  private ScaleCalculator createCalculator(boolean isUniformZoom) {
    return isUniformZoom
            ? new UniformScaleCalculator()
            : new FreeScaleCalculator();
  }

  public final boolean getIsUniformZoom() {
    return isUniformZoom;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
    // Only the focus is recorded here; returning true lets the detector go on to deliver onScale
    // calls.
    focusPoint.set(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
    return true;
  }

  @Override
  public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
    focusPoint.set(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
    // The calculator's fields are read right after calculate, so if it returns early they still
    // hold the previous step's amounts.
    calculator.calculate(scaleGestureDetector);
    performZoom(focusPoint, calculator.scaleX, calculator.scaleY);

    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
  }

  protected void performZoom(PointF focusPoint, double scaleFactorX, double scaleFactorY) {
    if (direction == Direction2D.XDirection || direction == Direction2D.XyDirection) {
      // XyDirection zooms both axis sets, XDirection only the X axes and YDirection only the Y
      // axes.
      zoomAxes(scaleFactorX * this.scaleFactor, focusPoint, getXAxes());
    }
    if (direction == Direction2D.YDirection || direction == Direction2D.XyDirection) {
      zoomAxes(scaleFactorY * this.scaleFactor, focusPoint, getYAxes());
    }
  }

  private void zoomAxes(double scaleFactor, PointF focusPoint, Collection<IAxis> axes) {
    for (IAxis axis : axes) {
      zoomAxis(focusPoint, axis, scaleFactor);
    }
  }

  private void zoomAxis(PointF focusPoint, IAxis axis, double scaleFactor) {
    final int axisLength = getAxisLength(axis);
    // View y grows downward, so subtracting it from the axis length measures the focus from the
    // bottom. For example, a length of 400 and y of 100 give a focus of 300.
    final float focus = axis.isHorizontalAxis() ? focusPoint.x : axisLength - focusPoint.y;
    // zoom amounts are swapped when axis orientation and coordinate flipping disagree
    final boolean flipExpected =
            axis.isHorizontalAxis() && !axis.isXAxis()
                    || !axis.isHorizontalAxis() && axis.isXAxis();
    // The amounts are swapped when exactly one of the expected flip and the axis's own
    // flipCoordinates setting is true.
    final boolean flipRequired = flipExpected ^ axis.getFlipCoordinates();
    // With a focus of 300 on 400 the percent is 0.75, so an amount of 0.2 becomes left 0.15 and
    // right 0.05. The end with more of the axis between it and the focus gets the larger share.
    final float focusPercent = focus / axisLength;
    double left = scaleFactor * focusPercent;
    double right = scaleFactor * (1 - focusPercent);
    if (flipRequired) {
      double val = left;
      left = right;
      right = val;
    }
    axis.zoomBy(left, right);
  }

  private int getAxisLength(IAxis axis) {
    int result =
            axis.isHorizontalAxis()
                    ? axis.getLayoutWidth()
                    : axis.getLayoutHeight();
    // For an axis whose visibility is GONE, the surface's width or height is used instead. Without
    // a parent surface, the layout size is kept.
    if (axis.getVisibility() == View.GONE) {
      IIxveVioSurface surface = getParentSurface();
      if (surface != null) {
        result =
                axis.isHorizontalAxis()
                        ? surface.getWidth()
                        : surface.getHeight();
      }
    }
    return result;
  }

  /**
   * Holds the last computed per-axis amounts, which persist between gesture steps until calculate
   * overwrites them.
   */
  private static abstract class ScaleCalculator {
    double scaleX, scaleY;

    abstract void calculate(ScaleGestureDetector detector);
  }

  private static final class UniformScaleCalculator extends ScaleCalculator {
    @Override
    void calculate(ScaleGestureDetector detector) {
      // Both axes get the same amount. A detector factor above 1 (fingers spreading) gives a
      // negative value, so 1.25 gives -0.25, and a factor below 1 gives a positive one.
      scaleX = scaleY = 1f - detector.getScaleFactor();
    }
  }

  private static final class FreeScaleCalculator extends ScaleCalculator {
    @Override
    void calculate(ScaleGestureDetector detector) {
      long timeDelta = detector.getTimeDelta();
      // Zero elapsed time would make the velocities divide by zero, so the step is skipped and the
      // previous amounts stay in place.
      if (timeDelta == 0) {
        return;
      }

      final float scaleFactor = 1f - detector.getScaleFactor();

      final float deltaX = Math.abs(detector.getCurrentSpanX() - detector.getPreviousSpanX());
      final float deltaY = Math.abs(detector.getCurrentSpanY() - detector.getPreviousSpanY());

      final double velX = deltaX / timeDelta;
      final double velY = deltaY / timeDelta;
      // Dividing by the velocity magnitude and multiplying back by each component splits the
      // amount along the direction the fingers moved. For example, an amount of 0.1 with
      // velocities 3 and 4 gives res 0.02, so scaleX is 0.06 and scaleY is 0.08, whose hypotenuse
      // is 0.1 again.
      final double res = velX == 0 && velY == 0 ? 0 : scaleFactor / Math.hypot(velX, velY);
      scaleX = res * velX;
      scaleY = res * velY;
    }
  }
}
