package com.valrevio.trainingpeaks.prs;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey;

/**
 * Binding adapters of the trophy case's layouts.
 */
public final class PersonalRecordBindingAdapters {
    private PersonalRecordBindingAdapters() {
    }

    /**
     * The filter button names the records shown: sport, time frame and record type (nothing
     * before a key is chosen).
     */
    @BindingAdapter("trophyCaseSpinner")
    public static void bindTrophyCaseSpinner(final TextView textView, final PersonalRecordsKey key) {
        if (key == null) {
            textView.setText(null);
            return;
        }
        final Context context = textView.getContext();
        textView.setText(context.getString(key.getSportType().getNameResourceId()) + " · "
                + key.getTimeFrame().getName() + " · "
                + context.getString(key.getRecordType().getMediumResourceName()));
    }
}
