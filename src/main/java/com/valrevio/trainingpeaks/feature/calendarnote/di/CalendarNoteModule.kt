/*
 * Tells Dagger to satisfy the note and comments repository interfaces with live implementations,
 * each built around an injected handler.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.di

import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepository
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepositoryHandler
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepository
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsRepositoryHandler
import com.valrevio.trainingpeaks.feature.calendarnote.live.LiveCommentsRepository
import com.valrevio.trainingpeaks.feature.calendarnote.live.LiveNoteRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * An object, so Dagger calls these providers without creating a module instance.
 */
@Module
object CalendarNoteModule {

    /**
     * Singleton scope gives every injection site in the component the same repository instance.
     */
    @Provides
    @Singleton
    fun providesNoteRepository(calendarNoteRepositoryHandler: CalendarNoteRepositoryHandler): CalendarNoteRepository {
        return LiveNoteRepository(calendarNoteRepositoryHandler)
    }

    /**
     * Same pattern for comments: one shared instance per component.
     */
    @Provides
    @Singleton
    fun providesCommentsRepository(commentsRepositoryHandler: CommentsRepositoryHandler): CommentsRepository =
        LiveCommentsRepository(commentsRepositoryHandler)
}
