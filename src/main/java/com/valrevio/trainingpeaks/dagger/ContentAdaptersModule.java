/*
 * Provides the resource-backed content adapters of the RPE dialog and of the time-in-zone
 * summaries, each built on the @ForApplication context. Neither binding is scoped, so every
 * injection gets a new adapter.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.valrevio.common.ui.components.dialogs.rpe.RpeDialogContentAdapter;
import com.valrevio.common.ui.components.dialogs.rpe.RpeDialogFragment;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;
import com.valrevio.trainingpeaks.zones.adapters.TrainingZoneSummariesContentAdapter;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Colours and texts that view models take from resources through content adapters: the RPE
 * dialog's (RpeDialogFragment.DefaultRpeDialogContentAdapter), which RpeViewModel reads, and the
 * workout's time-in-zone summary's (TrainingZoneSummariesContentAdapter.Default).
 */
@Module
@InstallIn(SingletonComponent.class)
public class ContentAdaptersModule {
    /**
     * Yields the fragment's nested default adapter, so view models depend only on the
     * RpeDialogContentAdapter interface.
     */
    @Provides
    static RpeDialogContentAdapter provideRpeDialogContentAdapter(@ForApplication final Context context) {
        return new RpeDialogFragment.DefaultRpeDialogContentAdapter(context);
    }

    /**
     * The summaries' adapter also takes the hours formatter, which it uses to turn time in zone
     * into text.
     */
    @Provides
    static TrainingZoneSummariesContentAdapter provideTrainingZoneSummariesContentAdapter(@ForApplication final Context context,
                                                                                           final DurationHoursFormatter durationFormatter) {
        return new TrainingZoneSummariesContentAdapter.Default(context, durationFormatter);
    }
}
