/*
 * Immutable value for an athlete event: a mode, athlete and event ids, an optional start time and
 * an optional UUID. Equality and hashing cover all five fields and treat the two optional ones
 * null-safely.
 */
package com.valrevio.trainingpeaks.core.arguments;

import com.valrevio.trainingpeaks.core.state.Mode;

import java.util.UUID;

import org.joda.time.LocalDateTime;

final class AutoValue_AthleteEventArguments extends AthleteEventArguments {

  private final Mode mode;

  private final int athleteId;

  private final int athleteEventId;

  private final LocalDateTime athleteEventStartTime;

  private final UUID addAthleteEventUuid;

  AutoValue_AthleteEventArguments(
      Mode mode,
      int athleteId,
      int athleteEventId,
      LocalDateTime athleteEventStartTime,
      UUID addAthleteEventUuid) {
    // mode is the only required reference; the start time and the UUID may be null, and equals and
    // hashCode guard for that.
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    this.athleteId = athleteId;
    this.athleteEventId = athleteEventId;
    this.athleteEventStartTime = athleteEventStartTime;
    this.addAthleteEventUuid = addAthleteEventUuid;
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
  public int athleteEventId() {
    return athleteEventId;
  }

  @Override
  public LocalDateTime athleteEventStartTime() {
    return athleteEventStartTime;
  }

  @Override
  public UUID addAthleteEventUuid() {
    return addAthleteEventUuid;
  }

  @Override
  public String toString() {
    return "AthleteEventArguments{"
         + "mode=" + mode
         + ", athleteId=" + athleteId
         + ", athleteEventId=" + athleteEventId
         + ", athleteEventStartTime=" + athleteEventStartTime
         + ", addAthleteEventUuid=" + addAthleteEventUuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AthleteEventArguments) {
      AthleteEventArguments that = (AthleteEventArguments) o;
      // mode is dereferenced directly because the constructor forbids null. The other two
      // references match when both are null, so two instances whose UUIDs are both null can be
      // equal.
      return this.mode.equals(that.mode())
           && this.athleteId == that.athleteId()
           && this.athleteEventId == that.athleteEventId()
           && (this.athleteEventStartTime == null ? that.athleteEventStartTime() == null : this.athleteEventStartTime.equals(that.athleteEventStartTime()))
           && (this.addAthleteEventUuid == null ? that.addAthleteEventUuid() == null : this.addAthleteEventUuid.equals(that.addAthleteEventUuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme as the other argument types. A null field contributes
    // 0, so it hashes like a value whose hashCode is 0.
    int h = 1;
    h *= 1000003;
    h ^= mode.hashCode();
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= athleteEventId;
    h *= 1000003;
    h ^= (athleteEventStartTime == null) ? 0 : athleteEventStartTime.hashCode();
    h *= 1000003;
    h ^= (addAthleteEventUuid == null) ? 0 : addAthleteEventUuid.hashCode();
    return h;
  }

}
