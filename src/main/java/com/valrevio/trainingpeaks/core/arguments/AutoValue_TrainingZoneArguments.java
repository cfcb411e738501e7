/*
 * Immutable value holding a mode, athlete id, zone type and zone sport type, with equality,
 * hashing and a readable string built from all four. The constructor rejects null for the three
 * object fields, so the accessors, equals and hashCode never see null and dereference them without
 * checks.
 */
package com.valrevio.trainingpeaks.core.arguments;

import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.zones.ZoneSportType;
import com.valrevio.common.models.data.zone.ZoneType;

final class AutoValue_TrainingZoneArguments extends TrainingZoneArguments {

  private final Mode mode;
  private final int athleteId;
  private final ZoneType zoneType;
  private final ZoneSportType zoneSportType;

  AutoValue_TrainingZoneArguments(
      Mode mode,
      int athleteId,
      ZoneType zoneType,
      ZoneSportType zoneSportType) {
    // Checks run in parameter order, so with several nulls the message names the first, mode
    // before zoneType.
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    this.athleteId = athleteId;
    if (zoneType == null) {
      throw new NullPointerException("Null zoneType");
    }
    this.zoneType = zoneType;
    if (zoneSportType == null) {
      throw new NullPointerException("Null zoneSportType");
    }
    this.zoneSportType = zoneSportType;
  }

  @Override
  public Mode mode() {
    return mode;
  }

  @Override
  public int athleteId() {
    return athleteId;
  }

  @Override
  public ZoneType zoneType() {
    return zoneType;
  }

  @Override
  public ZoneSportType zoneSportType() {
    return zoneSportType;
  }

  @Override
  public String toString() {
    return "TrainingZoneArguments{"
        + "mode=" + mode
        + ", athleteId=" + athleteId
        + ", zoneType=" + zoneType
        + ", zoneSportType=" + zoneSportType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the abstract accessors, so any TrainingZoneArguments with equal
    // fields matches, not just this class.
    if (o instanceof TrainingZoneArguments) {
      TrainingZoneArguments that = (TrainingZoneArguments) o;
      return (this.mode.equals(that.mode()))
           && (this.athleteId == that.athleteId())
           && (this.zoneType.equals(that.zoneType()))
           && (this.zoneSportType.equals(that.zoneSportType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, per field, multiplies by 1000003 then XORs in the field's hash; since int
    // overflow wraps, field order changes the result.
    int h = 1;
    h *= 1000003;
    h ^= mode.hashCode();
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= zoneType.hashCode();
    h *= 1000003;
    h ^= zoneSportType.hashCode();
    return h;
  }

}
