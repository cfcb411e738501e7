/*
 * Immutable pair of an athlete id and a UUID, with equality and hashing over both values. The UUID
 * must be non-null: the constructor enforces this with a NullPointerException that names the
 * field.
 */
package com.valrevio.trainingpeaks.core.arguments;

import java.util.UUID;

final class AutoValue_SettingsArguments extends SettingsArguments {

  private final int athleteId;

  private final UUID settingsArgumentsUUuid;

  AutoValue_SettingsArguments(
      int athleteId,
      UUID settingsArgumentsUUuid) {
    this.athleteId = athleteId;
    if (settingsArgumentsUUuid == null) {
      throw new NullPointerException("Null settingsArgumentsUUuid");
    }
    this.settingsArgumentsUUuid = settingsArgumentsUUuid;
  }

  @Override
  public int athleteId() {
    return athleteId;
  }

  @Override
  public UUID settingsArgumentsUUuid() {
    return settingsArgumentsUUuid;
  }

  @Override
  public String toString() {
    return "SettingsArguments{"
         + "athleteId=" + athleteId + ", "
         + "settingsArgumentsUUuid=" + settingsArgumentsUUuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SettingsArguments) {
      SettingsArguments that = (SettingsArguments) o;
      // The int is compared with == and the UUID with equals, so two separately created UUIDs with
      // the same value still match.
      return (this.athleteId == that.athleteId())
           && (this.settingsArgumentsUUuid.equals(that.settingsArgumentsUUuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= settingsArgumentsUUuid.hashCode();
    return h;
  }

}
