/*
 * Immutable WorkoutRangeStatsKey holding an athlete id, a workout id, and a range start and end.
 * equals and hashCode both cover all four fields, so keys with equal values match in hash maps and
 * sets.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel;

final class AutoValue_WorkoutRangeStatsKey extends WorkoutRangeStatsKey {

  private final int athleteId;
  private final int workoutId;
  private final long rangeStart;
  private final long rangeEnd;

  AutoValue_WorkoutRangeStatsKey(
      int athleteId,
      int workoutId,
      long rangeStart,
      long rangeEnd) {
    this.athleteId = athleteId;
    this.workoutId = workoutId;
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeEnd;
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
  public long rangeStart() {
    return rangeStart;
  }

  @Override
  public long rangeEnd() {
    return rangeEnd;
  }

  @Override
  public String toString() {
    // For ids 5 and 7 and range 0 to 10, this gives WorkoutRangeStatsKey{athleteId=5, workoutId=7,
    // rangeStart=0, rangeEnd=10}.
    return "WorkoutRangeStatsKey{"
         + "athleteId=" + athleteId + ", "
         + "workoutId=" + workoutId + ", "
         + "rangeStart=" + rangeStart + ", "
         + "rangeEnd=" + rangeEnd
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison reads through the accessors of any WorkoutRangeStatsKey, not only this class.
    // Another implementation with the same four values therefore counts as equal.
    if (o instanceof WorkoutRangeStatsKey) {
      WorkoutRangeStatsKey that = (WorkoutRangeStatsKey) o;
      return (this.athleteId == that.athleteId())
           && (this.workoutId == that.workoutId())
           && (this.rangeStart == that.rangeStart())
           && (this.rangeEnd == that.rangeEnd());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.athleteId;
    h *= 1000003;
    h ^= this.workoutId;
    h *= 1000003;
    // Each long is folded to an int by xoring its high and low 32 bits before mixing. For
    // rangeStart 0x100000002 this gives 1 ^ 2 = 3, and the compound assignment keeps only the low
    // 32 bits.
    h ^= (rangeStart >>> 32) ^ rangeStart;
    h *= 1000003;
    h ^= (rangeEnd >>> 32) ^ rangeEnd;
    return h;
  }

}
