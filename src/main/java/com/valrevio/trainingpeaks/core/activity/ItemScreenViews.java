/*
 * Static builders for the bare TextView, Button and EditText that the item screens place in their
 * layouts.
 */
package com.valrevio.trainingpeaks.core.activity;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/** The plain views the item screens (metric, nutrition, event) list their values and actions with. */
public final class ItemScreenViews {

    /**
     * The class has no instances; only its static methods are used.
     */
    private ItemScreenViews() {
    }

    public static TextView text(final Context context, final String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }

    /**
     * label, and hint below, are string resource ids rather than text, so they go to setText(int)
     * and setHint(int).
     */
    public static Button button(final Context context, final int label, final Runnable onClick) {
        Button button = new Button(context);
        button.setText(label);
        // The clicked view is ignored, and onClick runs on every tap.
        button.setOnClickListener(v -> onClick.run());
        return button;
    }

    public static EditText field(final Context context, final int hint, final String value) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setText(value);
        return field;
    }
}
