/*
 * Immutable value holding an athlete id, an athlete name and a coach flag, compared and hashed by
 * all three fields. The constructor rejects a null name, so equals and hashCode can call the
 * name's methods without checks. equals accepts any NotificationSettingsArguments and reads the
 * other side through its accessors.
 */
package com.valrevio.trainingpeaks.core.arguments;

final class AutoValue_NotificationSettingsArguments extends NotificationSettingsArguments {

  private final int athleteId;

  private final String athleteName;

  private final boolean isCoach;

  AutoValue_NotificationSettingsArguments(
      int athleteId,
      String athleteName,
      boolean isCoach) {
    this.athleteId = athleteId;
    if (athleteName == null) {
      throw new NullPointerException("Null athleteName");
    }
    this.athleteName = athleteName;
    this.isCoach = isCoach;
  }

  @Override
  public int athleteId() {
    return athleteId;
  }

  @Override
  public String athleteName() {
    return athleteName;
  }

  @Override
  public boolean isCoach() {
    return isCoach;
  }

  @Override
  public String toString() {
    return "NotificationSettingsArguments{"
         + "athleteId=" + athleteId + ", "
         + "athleteName=" + athleteName + ", "
         + "isCoach=" + isCoach
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationSettingsArguments) {
      NotificationSettingsArguments that = (NotificationSettingsArguments) o;
      return (this.athleteId == that.athleteId())
           && (this.athleteName.equals(that.athleteName()))
           && (this.isCoach == that.isCoach());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, so field order matters.
    // For athleteId 5 the first round gives 1000003 ^ 5 = 1000006. Overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= athleteName.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= isCoach ? 1231 : 1237;
    return h;
  }

}
