/*
 * Immutable value of an athlete id, a workout id and an optional workout tag. Unlike the other
 * values in this package, it accepts a null tag, so equals and hashCode carry explicit null
 * branches.
 */
package com.valrevio.trainingpeaks.core.arguments;

final class AutoValue_WorkoutDataArguments extends WorkoutDataArguments {

  private final int athleteId;

  private final int workoutId;

  private final String workoutTag;

  AutoValue_WorkoutDataArguments(
      int athleteId,
      int workoutId,
      String workoutTag) {
    this.athleteId = athleteId;
    this.workoutId = workoutId;
    // No null check here, so workoutTag may be null.
    this.workoutTag = workoutTag;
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
  public String workoutTag() {
    return workoutTag;
  }

  @Override
  public String toString() {
    return "WorkoutDataArguments{"
         + "athleteId=" + athleteId + ", "
         + "workoutId=" + workoutId + ", "
         + "workoutTag=" + workoutTag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkoutDataArguments) {
      WorkoutDataArguments that = (WorkoutDataArguments) o;
      return (this.athleteId == that.athleteId())
           && (this.workoutId == that.workoutId())
           && ((this.workoutTag == null) ? (that.workoutTag() == null) : this.workoutTag.equals(that.workoutTag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= workoutId;
    h *= 1000003;
    // A null tag contributes 0, so (1, 2, null) hashes as if the tag's hash were 0.
    h ^= (workoutTag == null) ? 0 : this.workoutTag.hashCode();
    return h;
  }

}
