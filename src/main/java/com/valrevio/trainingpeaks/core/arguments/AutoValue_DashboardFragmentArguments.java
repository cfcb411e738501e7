/*
 * Immutable bundle of dashboard arguments: athlete id, date range, sport type list, chart
 * settings, mode, title flag and periodic chart type. Every reference field is required, so equals
 * and hashCode use them without null checks.
 */
package com.valrevio.trainingpeaks.core.arguments;

import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.dashboard.fragments.PeriodicChartType;
import com.valrevio.trainingpeaks.dashboard.settings.model.ChartSettings;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;
import com.valrevio.trainingpeaks.dashboard.settings.model.DateRange;

import java.util.List;

final class AutoValue_DashboardFragmentArguments extends DashboardFragmentArguments {

  private final int athleteId;

  private final DateRange dashboardDateRange;

  private final List<DashboardSportType> dashboardSportTypes;

  private final ChartSettings chartSettings;

  private final Mode mode;

  private final boolean showTitle;

  private final PeriodicChartType periodicChartType;

  AutoValue_DashboardFragmentArguments(
      int athleteId,
      DateRange dashboardDateRange,
      List<DashboardSportType> dashboardSportTypes,
      ChartSettings chartSettings,
      Mode mode,
      boolean showTitle,
      PeriodicChartType periodicChartType) {
    // Primitives need no check, and the five references are checked in declaration order, so the
    // first null one names itself. Example: passing both a null range and a null mode fails with
    // "Null dashboardDateRange".
    this.athleteId = athleteId;
    if (dashboardDateRange == null) {
      throw new NullPointerException("Null dashboardDateRange");
    }
    this.dashboardDateRange = dashboardDateRange;
    if (dashboardSportTypes == null) {
      throw new NullPointerException("Null dashboardSportTypes");
    }
    // The list is stored as passed, without a copy, so later changes the caller makes show through
    // dashboardSportTypes, equals and hashCode.
    this.dashboardSportTypes = dashboardSportTypes;
    if (chartSettings == null) {
      throw new NullPointerException("Null chartSettings");
    }
    this.chartSettings = chartSettings;
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    this.showTitle = showTitle;
    if (periodicChartType == null) {
      throw new NullPointerException("Null periodicChartType");
    }
    this.periodicChartType = periodicChartType;
  }

  @Override
  public int athleteId() {
    return athleteId;
  }

  @Override
  public DateRange dashboardDateRange() {
    return dashboardDateRange;
  }

  @Override
  public List<DashboardSportType> dashboardSportTypes() {
    return dashboardSportTypes;
  }

  @Override
  public ChartSettings chartSettings() {
    return chartSettings;
  }

  @Override
  public Mode mode() {
    return mode;
  }

  @Override
  public boolean showTitle() {
    return showTitle;
  }

  @Override
  public PeriodicChartType periodicChartType() {
    return periodicChartType;
  }

  @Override
  public String toString() {
    return "DashboardFragmentArguments{"
         + "athleteId=" + athleteId
         + ", dashboardDateRange=" + dashboardDateRange
         + ", dashboardSportTypes=" + dashboardSportTypes
         + ", chartSettings=" + chartSettings
         + ", mode=" + mode
         + ", showTitle=" + showTitle
         + ", periodicChartType=" + periodicChartType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DashboardFragmentArguments) {
      DashboardFragmentArguments that = (DashboardFragmentArguments) o;
      // List equality compares element by element in order, so sport lists [A, B] and [B, A] make
      // two otherwise identical instances unequal.
      return this.athleteId == that.athleteId()
           && this.dashboardDateRange.equals(that.dashboardDateRange())
           && this.dashboardSportTypes.equals(that.dashboardSportTypes())
           && this.chartSettings.equals(that.chartSettings())
           && this.mode.equals(that.mode())
           && this.showTitle == that.showTitle()
           && this.periodicChartType.equals(that.periodicChartType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields enter in declaration order, each after a multiply by 1000003; showTitle adds 1231
    // when true and 1237 when false. Reordering the fields would change the hash values but not
    // equality.
    int h = 1;
    h *= 1000003;
    h ^= athleteId;
    h *= 1000003;
    h ^= dashboardDateRange.hashCode();
    h *= 1000003;
    h ^= dashboardSportTypes.hashCode();
    h *= 1000003;
    h ^= chartSettings.hashCode();
    h *= 1000003;
    h ^= mode.hashCode();
    h *= 1000003;
    h ^= showTitle ? 1231 : 1237;
    h *= 1000003;
    h ^= periodicChartType.hashCode();
    return h;
  }

}
