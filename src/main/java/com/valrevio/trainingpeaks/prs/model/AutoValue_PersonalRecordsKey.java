/*
 * Immutable key made of sport type, time frame, class type and record type, fit for hash maps and
 * sets. Each argument is null-checked in declaration order, so the NullPointerException message
 * names the first null one. equals accepts any PersonalRecordsKey and compares all four parts
 * through its accessors.
 */
package com.valrevio.trainingpeaks.prs.model;

import com.valrevio.trainingpeaks.workout.model.SportType;

final class AutoValue_PersonalRecordsKey extends PersonalRecordsKey {
  private final SportType sportType;
  private final TimeFrame timeFrame;
  private final PersonalRecordClassType classType;
  private final PersonalRecordType recordType;

  AutoValue_PersonalRecordsKey(
      SportType sportType,
      TimeFrame timeFrame,
      PersonalRecordClassType classType,
      PersonalRecordType recordType) {
    if (sportType == null) {
      throw new NullPointerException("Null sportType");
    }
    this.sportType = sportType;
    if (timeFrame == null) {
      throw new NullPointerException("Null timeFrame");
    }
    this.timeFrame = timeFrame;
    if (classType == null) {
      throw new NullPointerException("Null classType");
    }
    this.classType = classType;
    if (recordType == null) {
      throw new NullPointerException("Null recordType");
    }
    this.recordType = recordType;
  }

  @Override
  public SportType sportType() {
    return sportType;
  }

  @Override
  public TimeFrame timeFrame() {
    return timeFrame;
  }

  @Override
  public PersonalRecordClassType classType() {
    return classType;
  }

  @Override
  public PersonalRecordType recordType() {
    return recordType;
  }

  @Override
  public String toString() {
    return "PersonalRecordsKey{"
        + "sportType=" + sportType + ", "
        + "timeFrame=" + timeFrame + ", "
        + "classType=" + classType + ", "
        + "recordType=" + recordType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonalRecordsKey) {
      PersonalRecordsKey that = (PersonalRecordsKey) o;
      // Comparison stops at the first differing part, starting with sportType.
      return (this.sportType.equals(that.sportType()))
          && (this.timeFrame.equals(that.timeFrame()))
          && (this.classType.equals(that.classType()))
          && (this.recordType.equals(that.recordType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash. The order sportType,
    // timeFrame, classType, recordType therefore decides the result; reordering would change hash
    // values but not equality.
    h *= 1000003;
    h ^= this.sportType.hashCode();
    h *= 1000003;
    h ^= this.timeFrame.hashCode();
    h *= 1000003;
    h ^= this.classType.hashCode();
    h *= 1000003;
    h ^= this.recordType.hashCode();
    return h;
  }
}
