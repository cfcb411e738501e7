/*
 * A Dagger assisted factory that builds WorkoutCommentsViewModel from caller-supplied handlers,
 * where the long-press handler may be null.
 */
package com.valrevio.trainingpeaks.workoutcomments

import dagger.assisted.AssistedFactory

@AssistedFactory
interface WorkoutCommentsViewModelFactory {
    fun create(
        submitCommentHandler: SubmitCommentHandler,
        longPressCommentHandler: LongPressCommentHandler?
    ): WorkoutCommentsViewModel
}
