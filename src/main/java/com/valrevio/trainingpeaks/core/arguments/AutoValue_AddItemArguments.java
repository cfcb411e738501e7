/*
 * Immutable value holding coach and premium flags, user and athlete ids and a default start time,
 * read through the AddItemArguments accessors. Equality and hashing cover all five fields.
 */
package com.valrevio.trainingpeaks.core.arguments;

import org.joda.time.LocalDateTime;

final class AutoValue_AddItemArguments extends AddItemArguments {

  private final boolean isCoach;

  private final boolean isPremium;

  private final int userId;

  private final int athleteId;

  private final LocalDateTime defaultStartTime;

  AutoValue_AddItemArguments(
      boolean isCoach,
      boolean isPremium,
      int userId,
      int athleteId,
      LocalDateTime defaultStartTime) {
    this.isCoach = isCoach;
    this.isPremium = isPremium;
    this.userId = userId;
    this.athleteId = athleteId;
    // This is the only reference field, so it is the only null check; equals and hashCode
    // dereference it without a guard.
    if (defaultStartTime == null) {
      throw new NullPointerException("Null defaultStartTime");
    }
    this.defaultStartTime = defaultStartTime;
  }

  @Override
  public boolean isCoach() {
    return isCoach;
  }

  @Override
  public boolean isPremium() {
    return isPremium;
  }

  @Override
  public int userId() {
    return userId;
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
    return "AddItemArguments{"
         + "isCoach=" + isCoach
         + ", isPremium=" + isPremium
         + ", userId=" + userId
         + ", athleteId=" + athleteId
         + ", defaultStartTime=" + defaultStartTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AddItemArguments, not only this class, and compares through the other object's
    // accessors; null fails instanceof and returns false.
    if (o instanceof AddItemArguments) {
      AddItemArguments that = (AddItemArguments) o;
      return this.isCoach == that.isCoach()
           && this.isPremium == that.isPremium()
           && this.userId == that.userId()
           && this.athleteId == that.athleteId()
           && this.defaultStartTime.equals(that.defaultStartTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field in declaration order; int overflow wraps
    // silently, and a boolean maps to 1231 or 1237, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= isCoach ? 1231 : 1237;
    h *= 1000003;
    h ^= isPremium ? 1231 : 1237;
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= defaultStartTime.hashCode();
    return h;
  }

}
