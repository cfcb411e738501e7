/*
 * Immutable value holder that pairs a workout id with its personal-record result. The constructor
 * rejects a null result, so equals, hashCode and toString can use it without checks.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel;

import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult;

final class AutoValue_PersonalRecordUpdateInfo extends PersonalRecordUpdateInfo {

  private final int workoutId;
  private final PersonalRecordWorkoutResult personalRecordWorkoutResult;

  AutoValue_PersonalRecordUpdateInfo(
      int workoutId,
      PersonalRecordWorkoutResult personalRecordWorkoutResult) {
    this.workoutId = workoutId;
    // Only the object field is checked, because an int cannot be null. Any id, including zero or a
    // negative number, is accepted.
    if (personalRecordWorkoutResult == null) {
      throw new NullPointerException("Null personalRecordWorkoutResult");
    }
    this.personalRecordWorkoutResult = personalRecordWorkoutResult;
  }

  @Override
  int workoutId() {
    return workoutId;
  }

  @Override
  PersonalRecordWorkoutResult personalRecordWorkoutResult() {
    return personalRecordWorkoutResult;
  }

  @Override
  public String toString() {
    return "PersonalRecordUpdateInfo{"
         + "workoutId=" + workoutId + ", "
         + "personalRecordWorkoutResult=" + personalRecordWorkoutResult
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any PersonalRecordUpdateInfo through its accessors. A null argument or an
    // unrelated type falls through to false.
    if (o instanceof PersonalRecordUpdateInfo) {
      PersonalRecordUpdateInfo that = (PersonalRecordUpdateInfo) o;
      return (this.workoutId == that.workoutId())
           && (this.personalRecordWorkoutResult.equals(that.personalRecordWorkoutResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order by multiplying by 1000003 and then XOR-ing. For workoutId 5 the
    // first step gives (1 * 1000003) ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= workoutId;
    h$ *= 1000003;
    h$ ^= personalRecordWorkoutResult.hashCode();
    return h$;
  }

}
