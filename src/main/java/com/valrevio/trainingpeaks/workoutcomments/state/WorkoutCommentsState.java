package com.valrevio.trainingpeaks.workoutcomments.state;

import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.workout.model.Workout;

/**
 * States of the workout comments screen (WorkoutCommentsStateController): Loading until the user,
 * the athlete and the workout are in, then Loaded with them, whether the screen opens for typing a
 * comment, and the text of a comment still being sent (null if none).
 */
public class WorkoutCommentsState {

    public interface IState extends com.valrevio.trainingpeaks.core.state.IState<IVisitor> {
    }

    public interface IVisitor {
        void onState(Loading state);

        void onState(Loaded state);
    }

    public static class Loading implements IState {
        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class Loaded implements IState {
        private final User user;
        private final Athlete athlete;
        private final Workout workout;
        private final boolean inCommentMode;
        private final String newComment;

        Loaded(final User user, final Athlete athlete, final Workout workout, final boolean inCommentMode, final String newComment) {
            this.user = user;
            this.athlete = athlete;
            this.workout = workout;
            this.inCommentMode = inCommentMode;
            this.newComment = newComment;
        }

        public User getUser() {
            return user;
        }

        public Athlete getAthlete() {
            return athlete;
        }

        public Workout getWorkout() {
            return workout;
        }

        public boolean isInCommentMode() {
            return inCommentMode;
        }

        public String getNewComment() {
            return newComment;
        }

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }
}
