/*
 * Immutable value holder that ties an athlete id and a personal-records key to that athlete's list
 * of records. The constructor refuses null for both object fields. equals, hashCode and toString
 * then use all three values in declaration order.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel;

import com.valrevio.trainingpeaks.prs.model.PersonalRecord;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey;

import java.util.List;

final class AutoValue_TrophyCaseUpdateInfo extends TrophyCaseUpdateInfo {

  private final int athleteId;
  private final PersonalRecordsKey personalRecordsKey;
  private final List<PersonalRecord> personalRecords;

  AutoValue_TrophyCaseUpdateInfo(
      int athleteId,
      PersonalRecordsKey personalRecordsKey,
      List<PersonalRecord> personalRecords) {
    this.athleteId = athleteId;
    if (personalRecordsKey == null) {
      throw new NullPointerException("Null personalRecordsKey");
    }
    this.personalRecordsKey = personalRecordsKey;
    // The list is stored by plain assignment, not copied. Later changes made through another
    // reference to it show up in personalRecords(), equals and hashCode.
    if (personalRecords == null) {
      throw new NullPointerException("Null personalRecords");
    }
    this.personalRecords = personalRecords;
  }

  @Override
  int athleteId() {
    return athleteId;
  }

  @Override
  PersonalRecordsKey personalRecordsKey() {
    return personalRecordsKey;
  }

  @Override
  List<PersonalRecord> personalRecords() {
    return personalRecords;
  }

  @Override
  public String toString() {
    return "TrophyCaseUpdateInfo{"
         + "athleteId=" + athleteId + ", "
         + "personalRecordsKey=" + personalRecordsKey + ", "
         + "personalRecords=" + personalRecords
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrophyCaseUpdateInfo) {
      TrophyCaseUpdateInfo that = (TrophyCaseUpdateInfo) o;
      // List equality compares element by element in order, so the same records in a different
      // order do not match. An empty list matches only another empty list.
      return (this.athleteId == that.athleteId())
           && (this.personalRecordsKey.equals(that.personalRecordsKey()))
           && (this.personalRecords.equals(that.personalRecords()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-XOR fold over the same three fields that equals compares, so
    // equal objects give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= athleteId;
    h$ *= 1000003;
    h$ ^= personalRecordsKey.hashCode();
    h$ *= 1000003;
    h$ ^= personalRecords.hashCode();
    return h$;
  }

}
