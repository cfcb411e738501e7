package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.messaging.MessagingJobService;
import com.valrevio.trainingpeaks.messaging.updaters.DefaultCalendarNoteCommentsUpdater;
import com.valrevio.trainingpeaks.messaging.updaters.DefaultCalendarNoteUpdater;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The application component as seen by the classic screens and services, which inject
 * themselves instead of being injected by Hilt.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface RootEntryPoint {
    ActivityComponent getActivityComponent(ActivityModule activityModule);

    void inject(MessagingJobService service);

    void inject(DefaultCalendarNoteUpdater updater);

    void inject(DefaultCalendarNoteCommentsUpdater updater);
}
