/*
 * Immutable pair of an athlete id and a required default start time, compared and hashed on both.
 */
package com.valrevio.trainingpeaks.core.arguments;

import org.joda.time.LocalDateTime;

final class AutoValue_ExerciseLibrariesArguments extends ExerciseLibrariesArguments {

  private final int athleteId;

  private final LocalDateTime defaultStartTime;

  AutoValue_ExerciseLibrariesArguments(
      int athleteId,
      LocalDateTime defaultStartTime) {
    this.athleteId = athleteId;
    // A null start time fails here, so equals and hashCode can call it without checks.
    if (defaultStartTime == null) {
      throw new NullPointerException("Null defaultStartTime");
    }
    this.defaultStartTime = defaultStartTime;
  }

  @Override
  public int athleteId() {
    return athleteId;
  }

  @Override
  public LocalDateTime defaultStartTime() {
    return defaultStartTime;
  }

  @Override
  public String toString() {
    return "ExerciseLibrariesArguments{"
         + "athleteId=" + athleteId
         + ", defaultStartTime=" + defaultStartTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ExerciseLibrariesArguments implementation with the same id and an equal start time
    // counts as equal.
    if (o instanceof ExerciseLibrariesArguments) {
      ExerciseLibrariesArguments that = (ExerciseLibrariesArguments) o;
      return this.athleteId == that.athleteId()
           && this.defaultStartTime.equals(that.defaultStartTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Works out to h = ((1 * 1000003) ^ athleteId) * 1000003 ^ startTimeHash, with int overflow
    // wrapping.
    int h = 1;
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= defaultStartTime.hashCode();
    return h;
  }

}
