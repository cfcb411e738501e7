/*
 * Immutable wrapper around a single notification id, with equality and hashing based on that id.
 */
package com.valrevio.trainingpeaks.core.arguments;

final class AutoValue_ExpiredAthletesArguments extends ExpiredAthletesArguments {

  private final int notificationId;

  AutoValue_ExpiredAthletesArguments(
      int notificationId) {
    this.notificationId = notificationId;
  }

  @Override
  public int notificationId() {
    return notificationId;
  }

  @Override
  public String toString() {
    return "ExpiredAthletesArguments{"
         + "notificationId=" + notificationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ExpiredAthletesArguments with the same id is equal, whatever its concrete class.
    if (o instanceof ExpiredAthletesArguments) {
      ExpiredAthletesArguments that = (ExpiredAthletesArguments) o;
      return this.notificationId == that.notificationId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Reduces to 1000003 ^ notificationId: id 0 hashes to 1000003 and id 1 to 1000002.
    int h = 1;
    h *= 1000003;
    h ^= notificationId;
    return h;
  }

}
