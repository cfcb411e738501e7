/*
 * Static helpers that set a view's background resource, visibility and background tint from plain
 * arguments.
 */
package com.valrevio.trainingpeaks.core.databinding;

import android.content.res.ColorStateList;
import androidx.annotation.DrawableRes;
import androidx.core.view.ViewCompat;
import android.view.View;

public final class ViewBindingAdapter {
    public static void setImageBackground(View view, @DrawableRes int resource) {
        view.setBackgroundResource(resource);
    }

    public static void visible(View view, boolean isVisible) {
        // INVISIBLE hides the view but keeps its layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void visibleOrGone(View view, boolean isVisible) {
        // GONE also frees the view's layout space, unlike visible.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static void backgroundTintTransparent(View view, boolean isTransparent) {
        // 0x00000000 has zero alpha, so the tint is fully transparent. Otherwise an opaque gray
        // tint is applied.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(isTransparent ? 0x00000000 : 0xff888888));
    }
}
