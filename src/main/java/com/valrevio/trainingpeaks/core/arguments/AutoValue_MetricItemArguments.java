/*
 * Immutable value for a metric item: a mode, athlete and metric ids, a required start time and an
 * optional UUID.
 */
package com.valrevio.trainingpeaks.core.arguments;

import com.valrevio.trainingpeaks.core.state.Mode;

import java.util.UUID;

import org.joda.time.LocalDateTime;

final class AutoValue_MetricItemArguments extends MetricItemArguments {

  private final Mode mode;

  private final int athleteId;

  private final int metricId;

  private final LocalDateTime metricStartTime;

  private final UUID addMetricUuid;

  AutoValue_MetricItemArguments(
      Mode mode,
      int athleteId,
      int metricId,
      LocalDateTime metricStartTime,
      UUID addMetricUuid) {
    // mode and metricStartTime must be non-null; addMetricUuid alone may be null, which is why
    // only it is guarded in equals and hashCode.
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    this.athleteId = athleteId;
    this.metricId = metricId;
    if (metricStartTime == null) {
      throw new NullPointerException("Null metricStartTime");
    }
    this.metricStartTime = metricStartTime;
    this.addMetricUuid = addMetricUuid;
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
  public int metricId() {
    return metricId;
  }

  @Override
  public LocalDateTime metricStartTime() {
    return metricStartTime;
  }

  @Override
  public UUID addMetricUuid() {
    return addMetricUuid;
  }

  @Override
  public String toString() {
    return "MetricItemArguments{"
         + "mode=" + mode
         + ", athleteId=" + athleteId
         + ", metricId=" + metricId
         + ", metricStartTime=" + metricStartTime
         + ", addMetricUuid=" + addMetricUuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MetricItemArguments and compares through its accessors; a null argument fails
    // instanceof and gives false.
    if (o instanceof MetricItemArguments) {
      MetricItemArguments that = (MetricItemArguments) o;
      // Two instances whose UUIDs are both null match on that field, while one null and one set
      // never match.
      return this.mode.equals(that.mode())
           && this.athleteId == that.athleteId()
           && this.metricId == that.metricId()
           && this.metricStartTime.equals(that.metricStartTime())
           && (this.addMetricUuid == null ? that.addMetricUuid() == null : this.addMetricUuid.equals(that.addMetricUuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in after a multiply by 1000003; a null addMetricUuid contributes 0, so
    // it hashes the same as a UUID whose hashCode is 0.
    int h = 1;
    h *= 1000003;
    h ^= mode.hashCode();
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= metricId;
    h *= 1000003;
    h ^= metricStartTime.hashCode();
    h *= 1000003;
    h ^= (addMetricUuid == null) ? 0 : addMetricUuid.hashCode();
    return h;
  }

}
