/*
 * Immutable value carrying a mode, athlete, workout, library and exercise ids, a sport type, a
 * workout start time and a UUID, with equals, hashCode and toString over all eight fields. Only
 * mode is required; the other three object fields may be null, and equals and hashCode handle that
 * explicitly.
 */
package com.valrevio.trainingpeaks.core.arguments;

import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.workout.model.SportType;

import java.util.UUID;

import org.joda.time.LocalDateTime;

final class AutoValue_WorkoutItemArguments extends WorkoutItemArguments {

  private final Mode mode;
  private final int athleteId;
  private final int workoutId;
  private final SportType sportType;
  private final int libraryId;
  private final int exerciseId;
  private final LocalDateTime workoutStartTime;
  private final UUID addWorkoutUUuid;

  AutoValue_WorkoutItemArguments(
      Mode mode,
      int athleteId,
      int workoutId,
      SportType sportType,
      int libraryId,
      int exerciseId,
      LocalDateTime workoutStartTime,
      UUID addWorkoutUUuid) {
    // Mode is the only field checked here, so a missing sport type, start time or UUID is stored
    // as null rather than rejected.
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    this.athleteId = athleteId;
    this.workoutId = workoutId;
    this.sportType = sportType;
    this.libraryId = libraryId;
    this.exerciseId = exerciseId;
    this.workoutStartTime = workoutStartTime;
    this.addWorkoutUUuid = addWorkoutUUuid;
  }

  @Override
  public Mode mode() {
    return mode;
  }

  @Override
  public int athleteId() {
    return athleteId;
  }

  @Override
  public int workoutId() {
    return workoutId;
  }

  @Override
  public SportType sportType() {
    return sportType;
  }

  @Override
  public int libraryId() {
    return libraryId;
  }

  @Override
  public int exerciseId() {
    return exerciseId;
  }

  @Override
  public LocalDateTime workoutStartTime() {
    return workoutStartTime;
  }

  @Override
  public UUID addWorkoutUUuid() {
    return addWorkoutUUuid;
  }

  @Override
  public String toString() {
    // Null fields print as "null", so a value with no start time shows workoutStartTime=null.
    return "WorkoutItemArguments{"
        + "mode=" + mode
        + ", athleteId=" + athleteId
        + ", workoutId=" + workoutId
        + ", sportType=" + sportType
        + ", libraryId=" + libraryId
        + ", exerciseId=" + exerciseId
        + ", workoutStartTime=" + workoutStartTime
        + ", addWorkoutUUuid=" + addWorkoutUUuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkoutItemArguments) {
      WorkoutItemArguments that = (WorkoutItemArguments) o;
      // Mode is compared without a null check because the constructor guarantees it is set.
      return (this.mode.equals(that.mode()))
           && (this.athleteId == that.athleteId())
           && (this.workoutId == that.workoutId())
           && ((this.sportType == null) ? (that.sportType() == null) : this.sportType.equals(that.sportType()))
           && (this.libraryId == that.libraryId())
           && (this.exerciseId == that.exerciseId())
           && ((this.workoutStartTime == null) ? (that.workoutStartTime() == null) : this.workoutStartTime.equals(that.workoutStartTime()))
           && ((this.addWorkoutUUuid == null) ? (that.addWorkoutUUuid() == null) : this.addWorkoutUUuid.equals(that.addWorkoutUUuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR fold as the other values, over all eight fields in
    // declaration order.
    int h = 1;
    h *= 1000003;
    h ^= mode.hashCode();
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= workoutId;
    h *= 1000003;
    // A null sport type contributes 0, so a null and a type whose hash is 0 fold identically;
    // equals still tells them apart.
    h ^= (sportType == null) ? 0 : sportType.hashCode();
    h *= 1000003;
    h ^= libraryId;
    h *= 1000003;
    h ^= exerciseId;
    h *= 1000003;
    h ^= (workoutStartTime == null) ? 0 : workoutStartTime.hashCode();
    h *= 1000003;
    h ^= (addWorkoutUUuid == null) ? 0 : addWorkoutUUuid.hashCode();
    return h;
  }

}
