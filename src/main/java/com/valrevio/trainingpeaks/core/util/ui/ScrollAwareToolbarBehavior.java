package com.valrevio.trainingpeaks.core.util.ui;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.valrevio.trainingpeaks.R;

public class ScrollAwareToolbarBehavior extends AppBarLayout.Behavior {

    private final Context context;

    public ScrollAwareToolbarBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes) {

        // Claims every purely vertical nested scroll. Other axes fall back to the default
        // decision.
        return ((nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL)
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes));
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Upper bound of the downward offset, so translation stays between zero and this value.
        // Downward scrolls of 1 to 5 px do nothing, while any upward scroll counts.
        final float fabY = context.getResources().getDimensionPixelSize(R.dimen.event_fab_y);
        // Animate the show & hide state as different steps when scrolling toward the upper and lower bound.
        if (dyConsumed > 5) {
            // Slide the header off screen
            if (abl.getTranslationY() < fabY) {
                // If the summed translation amount is over the desired delta, ensure that it is capped
                if (abl.getTranslationY() + dyConsumed / 2 > fabY) {
                    abl.setTranslationY(fabY);
                } else {
                    // Moves by half the scroll distance, and integer division drops the remainder,
                    // so 9 px moves 4.
                    abl.setTranslationY(abl.getTranslationY() + dyConsumed / 2);
                }
            }
            // Then animates to the full offset whatever the step above did.
            animateOut(abl);
        } else if (dyConsumed < 0) {
            //Slide the header back on screen
            if (abl.getTranslationY() > 0) {
                // If the summed translation amount is under the desired delta, ensure that it is capped
                if (abl.getTranslationY() + dyConsumed / 2 < 0) {
                    abl.setTranslationY(0);
                } else {
                    // Negative halves round toward zero, so -3 px moves by -1.
                    abl.setTranslationY(abl.getTranslationY() + dyConsumed / 2);
                }
            }
            animateIn(abl);
        }

    }

    private void animateOut(AppBarLayout header) {
        final float fabY = context.getResources().getDimensionPixelSize(R.dimen.event_fab_y);
        ViewCompat.animate(header).translationY(fabY).withLayer().start();
    }

    private void animateIn(AppBarLayout header) {
        // Zero translation is the resting, fully shown position.
        final int screenHeight = 0;
        ViewCompat.animate(header).translationY(screenHeight).withLayer().start();
    }
}
