/*
 * Holds the display options of a periodic dashboard chart as a mutable bean, layered on the
 * sport-type settings inherited from ChartSettingsWithSportTypes. The fields fall into summary,
 * pmc, nutrition, metrics and peaks groups. Each field has a plain getter and setter, plus a
 * with-method that assigns the same field and returns this, so callers can chain configuration on
 * one instance. No method validates a value or links one field to another, so whoever reads the
 * settings decides how combinations are handled. equals and hashCode cover every field declared
 * here and call the superclass first, so two settings objects can be compared for changes.
 */
package com.valrevio.trainingpeaks.dashboard.settings.model;

import java.util.ArrayList;
import java.util.List;

public class PeriodicChartSettings extends ChartSettingsWithSportTypes {

    /**
     * Summary group: the flag turns the section on, while the data type, the planned flag and the
     * grouping choose what it shows. Both enum fields start as null until something sets them.
     */
    private boolean summaryShow;
    private SummaryDataType summaryDataType;
    private boolean summaryShowPlanned;
    private SummaryGroupBy summaryGroupBy;

    /**
     * Pmc group: the boolean toggles and both start values default to false and 0. The two
     * constants keep the defaults given on their declarations.
     */
    private boolean pmcShow;
    private int pmcCtlStart;
    private boolean pmcTssShow;
    private boolean pmcAtlShow;
    /**
     * The default of 7 stays in place unless setPmcAtlConstant or withPmcAtlConstant replaces it,
     * and it counts in equals and hashCode like any other field.
     */
    private int pmcAtlConstant = 7;
    private boolean pmcTsbFill;
    private boolean pmcTsbShow;
    private int pmcAtlStart;
    private boolean pmcIfShow;
    /**
     * The default of 42 follows the same rule as the atl constant: it stays unless a setter or
     * with-method replaces it.
     */
    private int pmcCtlConstant = 42;
    private boolean pmcCtlFill;
    private boolean pmcCtlShow;

    /**
     * Nutrition group: one section flag and two per-series flags, all false on a new instance.
     */
    private boolean nutritionShow;
    private boolean caloriesConsumedShow;
    private boolean caloriesExpendedShow;

    private boolean metricsShow;
    /**
     * Starts as an empty ArrayList rather than null, so a fresh instance can be iterated at once.
     * It only becomes null if null is passed to the setter or with-method, and equals and hashCode
     * both handle that case.
     */
    private List<DashboardMetricType> metricTypes = new ArrayList<>();

    /**
     * Empty by default, like metricTypes. The order of entries matters for equals, because
     * List.equals compares element by element.
     */
    private List<PeaksSetting> peaksSettings = new ArrayList<>();

    public boolean getSummaryShow() {
        return summaryShow;
    }

    public void setSummaryShow(boolean summaryShow) {
        this.summaryShow = summaryShow;
    }

    public SummaryDataType getSummaryDataType() {
        return summaryDataType;
    }

    public void setSummaryDataType(SummaryDataType summaryDataType) {
        this.summaryDataType = summaryDataType;
    }

    public boolean getSummaryShowPlanned() {
        return summaryShowPlanned;
    }

    public void setSummaryShowPlanned(boolean summaryShowPlanned) {
        this.summaryShowPlanned = summaryShowPlanned;
    }

    public SummaryGroupBy getSummaryGroupBy() {
        return summaryGroupBy;
    }

    public void setSummaryGroupBy(SummaryGroupBy summaryGroupBy) {
        this.summaryGroupBy = summaryGroupBy;
    }

    public boolean getPmcShow() {
        return pmcShow;
    }

    public void setPmcShow(boolean pmcShow) {
        this.pmcShow = pmcShow;
    }

    public int getPmcCtlStart() {
        return pmcCtlStart;
    }

    public void setPmcCtlStart(int pmcCtlStart) {
        this.pmcCtlStart = pmcCtlStart;
    }

    public boolean getPmcTssShow() {
        return pmcTssShow;
    }

    public void setPmcTssShow(boolean pmcTssShow) {
        this.pmcTssShow = pmcTssShow;
    }

    public boolean getPmcAtlShow() {
        return pmcAtlShow;
    }

    public void setPmcAtlShow(boolean pmcAtlShow) {
        this.pmcAtlShow = pmcAtlShow;
    }

    public int getPmcAtlConstant() {
        return pmcAtlConstant;
    }

    public void setPmcAtlConstant(int pmcAtlConstant) {
        this.pmcAtlConstant = pmcAtlConstant;
    }

    public boolean getPmcTsbFill() {
        return pmcTsbFill;
    }

    public void setPmcTsbFill(boolean pmcTsbFill) {
        this.pmcTsbFill = pmcTsbFill;
    }

    public boolean getPmcTsbShow() {
        return pmcTsbShow;
    }

    public void setPmcTsbShow(boolean pmcTsbShow) {
        this.pmcTsbShow = pmcTsbShow;
    }

    public int getPmcAtlStart() {
        return pmcAtlStart;
    }

    public void setPmcAtlStart(int pmcAtlStart) {
        this.pmcAtlStart = pmcAtlStart;
    }

    public boolean getPmcIfShow() {
        return pmcIfShow;
    }

    public void setPmcIfShow(boolean pmcIfShow) {
        this.pmcIfShow = pmcIfShow;
    }

    public int getPmcCtlConstant() {
        return pmcCtlConstant;
    }

    public void setPmcCtlConstant(int pmcCtlConstant) {
        this.pmcCtlConstant = pmcCtlConstant;
    }

    public boolean getPmcCtlFill() {
        return pmcCtlFill;
    }

    public void setPmcCtlFill(boolean pmcCtlFill) {
        this.pmcCtlFill = pmcCtlFill;
    }

    public boolean getPmcCtlShow() {
        return pmcCtlShow;
    }

    public void setPmcCtlShow(boolean pmcCtlShow) {
        this.pmcCtlShow = pmcCtlShow;
    }

    public boolean getNutritionShow() {
        return nutritionShow;
    }

    public void setNutritionShow(boolean nutritionShow) {
        this.nutritionShow = nutritionShow;
    }

    public boolean getCaloriesConsumedShow() {
        return caloriesConsumedShow;
    }

    public void setCaloriesConsumedShow(boolean caloriesConsumedShow) {
        this.caloriesConsumedShow = caloriesConsumedShow;
    }

    public boolean getCaloriesExpendedShow() {
        return caloriesExpendedShow;
    }

    public void setCaloriesExpendedShow(boolean caloriesExpendedShow) {
        this.caloriesExpendedShow = caloriesExpendedShow;
    }

    public boolean getMetricsShow() {
        return metricsShow;
    }

    public void setMetricsShow(boolean metricsShow) {
        this.metricsShow = metricsShow;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this object
     * and its hashCode.
     */
    public List<DashboardMetricType> getMetricTypes() {
        return metricTypes;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show through here.
     */
    public void setMetricTypes(List<DashboardMetricType> metricTypes) {
        this.metricTypes = metricTypes;
    }

    public List<PeaksSetting> getPeaksSettings() {
        return peaksSettings;
    }

    public void setPeaksSettings(List<PeaksSetting> peaksSettings) {
        this.peaksSettings = peaksSettings;
    }

    /**
     * With-methods change this instance and return it instead of building a new one. For example,
     * new PeriodicChartSettings().withPmcShow(true).withPmcCtlConstant(28) gives one object with
     * both fields set.
     */
    public PeriodicChartSettings withSummaryShow(boolean summaryShow) {
        this.summaryShow = summaryShow;
        return this;
    }

    public PeriodicChartSettings withSummaryDataType(SummaryDataType summaryDataType) {
        this.summaryDataType = summaryDataType;
        return this;
    }

    public PeriodicChartSettings withSummaryShowPlanned(boolean summaryShowPlanned) {
        this.summaryShowPlanned = summaryShowPlanned;
        return this;
    }

    public PeriodicChartSettings withSummaryGroupBy(SummaryGroupBy summaryGroupBy) {
        this.summaryGroupBy = summaryGroupBy;
        return this;
    }

    public PeriodicChartSettings withPmcShow(boolean pmcShow) {
        this.pmcShow = pmcShow;
        return this;
    }

    public PeriodicChartSettings withPmcCtlStart(int pmcCtlStart) {
        this.pmcCtlStart = pmcCtlStart;
        return this;
    }

    public PeriodicChartSettings withPmcTssShow(boolean pmcTssShow) {
        this.pmcTssShow = pmcTssShow;
        return this;
    }

    public PeriodicChartSettings withPmcAtlShow(boolean pmcAtlShow) {
        this.pmcAtlShow = pmcAtlShow;
        return this;
    }

    public PeriodicChartSettings withPmcAtlConstant(int pmcAtlConstant) {
        this.pmcAtlConstant = pmcAtlConstant;
        return this;
    }

    public PeriodicChartSettings withPmcTsbFill(boolean pmcTsbFill) {
        this.pmcTsbFill = pmcTsbFill;
        return this;
    }

    public PeriodicChartSettings withPmcTsbShow(boolean pmcTsbShow) {
        this.pmcTsbShow = pmcTsbShow;
        return this;
    }

    public PeriodicChartSettings withPmcAtlStart(int pmcAtlStart) {
        this.pmcAtlStart = pmcAtlStart;
        return this;
    }

    public PeriodicChartSettings withPmcIfShow(boolean pmcIfShow) {
        this.pmcIfShow = pmcIfShow;
        return this;
    }

    public PeriodicChartSettings withPmcCtlConstant(int pmcCtlConstant) {
        this.pmcCtlConstant = pmcCtlConstant;
        return this;
    }

    public PeriodicChartSettings withPmcCtlFill(boolean pmcCtlFill) {
        this.pmcCtlFill = pmcCtlFill;
        return this;
    }

    public PeriodicChartSettings withPmcCtlShow(boolean pmcCtlShow) {
        this.pmcCtlShow = pmcCtlShow;
        return this;
    }

    public PeriodicChartSettings withNutritionShow(boolean nutritionShow) {
        this.nutritionShow = nutritionShow;
        return this;
    }

    public PeriodicChartSettings withCaloriesConsumedShow(boolean caloriesConsumedShow) {
        this.caloriesConsumedShow = caloriesConsumedShow;
        return this;
    }

    public PeriodicChartSettings withCaloriesExpendedShow(boolean caloriesExpendedShow) {
        this.caloriesExpendedShow = caloriesExpendedShow;
        return this;
    }

    public PeriodicChartSettings withMetricsShow(boolean metricsShow) {
        this.metricsShow = metricsShow;
        return this;
    }

    public PeriodicChartSettings withMetricTypes(List<DashboardMetricType> metricTypes) {
        this.metricTypes = metricTypes;
        return this;
    }
    
    public PeriodicChartSettings withPeaksSettings(List<PeaksSetting> peaksSettings) {
        this.peaksSettings = peaksSettings;
        return this;
    }

    /**
     * Two objects are equal only when the superclass agrees and every field of this class matches.
     * hashCode hashes the same fields, so any field added here must be added there too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance is never equal to a
        // plain PeriodicChartSettings, even when every field is identical.
        if (o == null || getClass() != o.getClass()) return false;
        // The superclass checks inherited fields before any local field is compared, so a mismatch
        // there returns false early.
        if (!super.equals(o)) return false;

        PeriodicChartSettings that = (PeriodicChartSettings) o;

        if (caloriesConsumedShow != that.caloriesConsumedShow) return false;
        if (caloriesExpendedShow != that.caloriesExpendedShow) return false;
        if (metricsShow != that.metricsShow) return false;
        if (nutritionShow != that.nutritionShow) return false;
        if (pmcAtlConstant != that.pmcAtlConstant) return false;
        if (pmcAtlShow != that.pmcAtlShow) return false;
        if (pmcAtlStart != that.pmcAtlStart) return false;
        if (pmcCtlConstant != that.pmcCtlConstant) return false;
        if (pmcCtlFill != that.pmcCtlFill) return false;
        if (pmcCtlShow != that.pmcCtlShow) return false;
        if (pmcCtlStart != that.pmcCtlStart) return false;
        if (pmcIfShow != that.pmcIfShow) return false;
        if (pmcShow != that.pmcShow) return false;
        if (pmcTsbFill != that.pmcTsbFill) return false;
        if (pmcTsbShow != that.pmcTsbShow) return false;
        if (pmcTssShow != that.pmcTssShow) return false;
        if (summaryShow != that.summaryShow) return false;
        if (summaryShowPlanned != that.summaryShowPlanned) return false;
        // Null-safe list comparison: two null lists are equal, a null list and an empty list are
        // not, and non-null lists must hold equal elements in the same order.
        if (metricTypes != null ? !metricTypes.equals(that.metricTypes) : that.metricTypes != null) return false;
        if (peaksSettings != null ? !peaksSettings.equals(that.peaksSettings) : that.peaksSettings != null) return false;
        // Enum constants are singletons, so an identity comparison is enough, and it also handles
        // null on either side.
        if (summaryDataType != that.summaryDataType) return false;
        return summaryGroupBy == that.summaryGroupBy;

    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash so inherited fields feed the result, then folds in each
        // field with the multiply-by-31 step.
        int result = super.hashCode();
        // Booleans add 1 or 0. For example, a superclass hash of 5 with summaryShow true gives
        // 31*5+1 = 156 before the next field is folded in.
        result = 31 * result + (summaryShow ? 1 : 0);
        result = 31 * result + (summaryDataType != null ? summaryDataType.hashCode() : 0);
        result = 31 * result + (summaryShowPlanned ? 1 : 0);
        result = 31 * result + (summaryGroupBy != null ? summaryGroupBy.hashCode() : 0);
        result = 31 * result + (pmcShow ? 1 : 0);
        // Int fields are added unchanged, and sums that overflow wrap around under int arithmetic.
        result = 31 * result + pmcCtlStart;
        result = 31 * result + (pmcTssShow ? 1 : 0);
        result = 31 * result + (pmcAtlShow ? 1 : 0);
        result = 31 * result + pmcAtlConstant;
        result = 31 * result + (pmcTsbFill ? 1 : 0);
        result = 31 * result + (pmcTsbShow ? 1 : 0);
        result = 31 * result + pmcAtlStart;
        result = 31 * result + (pmcIfShow ? 1 : 0);
        result = 31 * result + pmcCtlConstant;
        result = 31 * result + (pmcCtlFill ? 1 : 0);
        result = 31 * result + (pmcCtlShow ? 1 : 0);
        result = 31 * result + (nutritionShow ? 1 : 0);
        result = 31 * result + (caloriesConsumedShow ? 1 : 0);
        result = 31 * result + (caloriesExpendedShow ? 1 : 0);
        result = 31 * result + (metricsShow ? 1 : 0);
        // Null lists and null enums add 0, which matches how equals treats null.
        result = 31 * result + (metricTypes != null ? metricTypes.hashCode() : 0);
        result = 31 * result + (peaksSettings != null ? peaksSettings.hashCode() : 0);
        return result;
    }
}
