/*
 * Immutable value of an athlete id, workout id and comment-mode flag, compared and hashed field by
 * field; every field is primitive, so no null checks are needed.
 */
package com.valrevio.trainingpeaks.core.arguments;

final class AutoValue_WorkoutCommentArguments extends WorkoutCommentArguments {

  private final int athleteId;
  private final int workoutId;
  private final boolean inCommentMode;

  AutoValue_WorkoutCommentArguments(
      int athleteId,
      int workoutId,
      boolean inCommentMode) {
    this.athleteId = athleteId;
    this.workoutId = workoutId;
    this.inCommentMode = inCommentMode;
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
  public boolean inCommentMode() {
    return inCommentMode;
  }

  @Override
  public String toString() {
    return "WorkoutCommentArguments{"
        + "athleteId=" + athleteId
        + ", workoutId=" + workoutId
        + ", inCommentMode=" + inCommentMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any WorkoutCommentArguments by accessor values, so athlete 2, workout 3, true equals
    // any other instance with those three values.
    if (o instanceof WorkoutCommentArguments) {
      WorkoutCommentArguments that = (WorkoutCommentArguments) o;
      return (this.athleteId == that.athleteId())
           && (this.workoutId == that.workoutId())
           && (this.inCommentMode == that.inCommentMode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With athleteId 2, h goes from 1 to 1000003 after the multiply and to 1000001 after the XOR.
    h ^= athleteId;
    h *= 1000003;
    h ^= workoutId;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= inCommentMode ? 1231 : 1237;
    return h;
  }

}
