/*
 * Gives each tab of the workout's range picker its resources: a title string, an icon, and the ids
 * of the tab's content view, header and list. Each constant passes its five ids to the constructor
 * in that order, and the three peak tabs share one icon. The getters return raw ids, which must be
 * resolved through resources or a view lookup.
 */
package com.valrevio.trainingpeaks.workout.detaildata.stats;

import com.valrevio.trainingpeaks.R;

/** The tabs of the workout's range picker: its laps and its peaks of each kind, with the views of each tab. */
public enum StatsRangeType {
    Laps(R.string.range_tab_laps, R.drawable.laps_24, R.id.laps_tab_content, R.id.laps_tab_header, R.id.laps_tab_list),
    PowerPeaks(R.string.range_tab_power_peaks, R.drawable.peaks_24, R.id.power_peaks_tab_content, R.id.power_peaks_tab_header, R.id.power_peaks_tab_list),
    HeartRatePeaks(R.string.range_tab_heart_rate_peaks, R.drawable.peaks_24, R.id.heart_rate_peaks_tab_content, R.id.heart_rate_peaks_tab_header, R.id.heart_rate_peaks_tab_list),
    SpeedPeaks(R.string.range_tab_speed_peaks, R.drawable.peaks_24, R.id.speed_peaks_tab_content, R.id.speed_peaks_tab_header, R.id.speed_peaks_tab_list);

    /**
     * A string resource id, not the title text; resolve it with getString.
     */
    private final int tabName;
    private final int tabDrawableId;
    private final int tabContentViewId;
    private final int tabContentHeaderId;
    /**
     * Id of the list view inside the tab's content, distinct from the content and header ids.
     */
    private final int tabContentListViewId;

    StatsRangeType(int tabName, int tabDrawableId, int tabContentViewId, int tabContentHeaderId, int tabContentListViewId) {
        this.tabName = tabName;
        this.tabDrawableId = tabDrawableId;
        this.tabContentViewId = tabContentViewId;
        this.tabContentHeaderId = tabContentHeaderId;
        this.tabContentListViewId = tabContentListViewId;
    }

    public int getTabName() { return tabName; }
    public int getTabDrawableId() { return tabDrawableId; }
    public int getTabContentViewId() { return tabContentViewId; }
    public int getTabContentHeaderId() { return tabContentHeaderId; }
    public int getTabContentListViewId() { return tabContentListViewId; }
}
