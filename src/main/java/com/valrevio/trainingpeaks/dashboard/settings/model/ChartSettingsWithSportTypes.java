package com.valrevio.trainingpeaks.dashboard.settings.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a chart that sums the workouts of chosen sports; equal when the sports are equal,
 * in order, as the subclasses' equals asks through super.
 */
public abstract class ChartSettingsWithSportTypes extends ChartSettings {

    private List<DashboardSportType> sportTypes = new ArrayList<>();

    public List<DashboardSportType> getSportTypes() {
        return sportTypes;
    }

    public void setSportTypes(List<DashboardSportType> sportTypes) {
        this.sportTypes = sportTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChartSettingsWithSportTypes that = (ChartSettingsWithSportTypes) o;
        return sportTypes != null ? sportTypes.equals(that.sportTypes) : that.sportTypes == null;
    }

    @Override
    public int hashCode() {
        return sportTypes != null ? sportTypes.hashCode() : 0;
    }
}
