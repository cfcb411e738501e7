/*
 * Immutable triple of an athlete id, a required default start time and an exercise library id,
 * compared and hashed on all three in that order.
 */
package com.valrevio.trainingpeaks.core.arguments;

import org.joda.time.LocalDateTime;

final class AutoValue_ExerciseLibraryItemsArguments extends ExerciseLibraryItemsArguments {

  private final int athleteId;

  private final LocalDateTime defaultStartTime;

  private final int exerciseLibraryId;

  AutoValue_ExerciseLibraryItemsArguments(
      int athleteId,
      LocalDateTime defaultStartTime,
      int exerciseLibraryId) {
    this.athleteId = athleteId;
    // Only the start time can be null, so it is the only field checked; equals and hashCode rely
    // on this.
    if (defaultStartTime == null) {
      throw new NullPointerException("Null defaultStartTime");
    }
    this.defaultStartTime = defaultStartTime;
    this.exerciseLibraryId = exerciseLibraryId;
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
  public int exerciseLibraryId() {
    return exerciseLibraryId;
  }

  @Override
  public String toString() {
    return "ExerciseLibraryItemsArguments{"
         + "athleteId=" + athleteId
         + ", defaultStartTime=" + defaultStartTime
         + ", exerciseLibraryId=" + exerciseLibraryId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExerciseLibraryItemsArguments) {
      ExerciseLibraryItemsArguments that = (ExerciseLibraryItemsArguments) o;
      // The two int ids compare with == and the start time with equals; a mismatch in an earlier
      // field skips the later ones.
      return this.athleteId == that.athleteId()
           && this.defaultStartTime.equals(that.defaultStartTime())
           && this.exerciseLibraryId == that.exerciseLibraryId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Unlike the order of the equals checks, the order of mixing here changes the result: swapping
    // the athleteId and exerciseLibraryId values typically gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= defaultStartTime.hashCode();
    h *= 1000003;
    h ^= exerciseLibraryId;
    return h;
  }

}
