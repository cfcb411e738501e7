package com.valrevio.trainingpeaks.core.arguments;

import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.workout.model.SportType;

import java.io.Serializable;
import java.util.UUID;

import org.joda.time.LocalDateTime;

/**
 * Serializable setup for a workout item screen. Only the create methods build instances; an added
 * workout gets a fresh UUID, the other modes none.
 */
public abstract class WorkoutItemArguments implements Serializable {

  public static WorkoutItemArguments createForAddWorkout(
      final int athleteId,
      final SportType sportType,
      final LocalDateTime workoutStartTime) {
    return new AutoValue_WorkoutItemArguments(Mode.Add, athleteId, 0, sportType, 0, 0, workoutStartTime, UUID.randomUUID());
  }

  public static WorkoutItemArguments createForViewExistingWorkout(final int athleteId, final int workoutId) {
    return new AutoValue_WorkoutItemArguments(Mode.View, athleteId, workoutId, null, 0, 0, null, null);
  }

  public static WorkoutItemArguments createForEditExistingWorkout(final int athleteId, final int workoutId) {
    return new AutoValue_WorkoutItemArguments(Mode.Edit, athleteId, workoutId, null, 0, 0, null, null);
  }

  /**
   * A workout previewed from an exercise library before it is added; the library and its item
   * name the exercise.
   */
  public static WorkoutItemArguments createForAddFromLibrary(
      final int athleteId,
      final Integer libraryId,
      final Integer exerciseId,
      final LocalDateTime workoutStartTime) {
    return new AutoValue_WorkoutItemArguments(Mode.LibraryItem, athleteId, 0, null, libraryId, exerciseId, workoutStartTime, null);
  }

  WorkoutItemArguments() {}

  /**
   * Whether the workout opens with its feedback prompt. The committed AutoValue_WorkoutItemArguments
   * carries no such property and no create method asks for the prompt, so it is never shown.
   */
  public boolean getShowFeedbackModal() {
    return false;
  }

  public abstract Mode mode();
  public abstract int athleteId();
  public abstract int workoutId();
  @Nullable public abstract SportType sportType();
  public abstract int libraryId();
  public abstract int exerciseId();
  @Nullable public abstract LocalDateTime workoutStartTime();
  @Nullable public abstract UUID addWorkoutUUuid();
}
