package com.valrevio.trainingpeaks.main;

import androidx.fragment.app.Fragment;

import com.valrevio.trainingpeaks.core.util.functions.Func0;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.view.ReactActivityFeedFragment;
import com.valrevio.trainingpeaks.athletehome.view.ReactAthleteHomeFragment;
import com.valrevio.trainingpeaks.dashboard.view.DashboardContainerFragment;
import com.valrevio.trainingpeaks.prs.views.ReactTrophyCaseFragmentNew;
import com.valrevio.trainingpeaks.athletehome.view.AthleteHomeFragment;

/**
 * Main navigation tabs. Each constant holds a navigation id, string and drawable resource ids, an
 * optional FAB drawable and a factory for the tab's fragment. Adding or reordering constants
 * changes ordinal() and the order of values().
 */
public enum MainActivityTab {
    /**
     * This tab shares R.id.calendar with Calendar, and AthleteHome and ReactAthleteHome share
     * R.id.athlete_home, so a navigation id alone does not identify a single tab.
     */
    ReactActivityFeed(
            R.id.calendar,
            R.string.calendar,
            R.drawable.ic_calendar,
            0,
            ReactActivityFeedFragment.Companion::newInstance),

    AthleteHome(
            R.id.athlete_home,
            R.string.home,
            R.drawable.ic_home_tab,
            0,
            AthleteHomeFragment::newInstance
    ),

    ReactAthleteHome(
            R.id.athlete_home,
            R.string.home,
            R.drawable.ic_home_tab,
            0,
            ReactAthleteHomeFragment::newInstance
    ),

    /**
     * The only tab with a FAB icon; every other tab passes 0.
     */
    Calendar(
            R.id.calendar,
            R.string.calendar,
            R.drawable.ic_calendar,
            R.drawable.ic_calendar,
            null /* ActivityFeedFragment::newInstance: not in the build yet */
    ),

    Charts(
            R.id.charts,
            R.string.charts,
            R.drawable.ic_chart_tab,
            0,
            DashboardContainerFragment::newInstance
    ),

    ReactAnalytics(
            R.id.react_prs,
            R.string.analytics,
            R.drawable.ic_trophy_case_tab,
            0,
            ReactTrophyCaseFragmentNew.Companion::newInstance
    );

    private final int navigationId;
    /**
     * A string resource id, not the label text.
     */
    private final int name;
    private final int tableDrawable;
    private final int fabDrawable;
    private final Func0<Fragment> tabFragmentFactory;

    MainActivityTab(int navigationId, int name, int tableDrawable, int fabDrawable,
            Func0<Fragment> tabFragmentFactory) {
        this.navigationId = navigationId;
        this.name = name;
        this.tableDrawable = tableDrawable;
        this.fabDrawable = fabDrawable;
        this.tabFragmentFactory = tabFragmentFactory;
    }

    public int getNavigationId() {
        return navigationId;
    }

    public int getName() {
        return name;
    }

    public int getTabDrawable() {
        return tableDrawable;
    }

    public int getFabDrawable() {
        return fabDrawable;
    }

    /**
     * 0 serves as the "no FAB" marker.
     */
    public boolean isFabDrawable() {
        return fabDrawable != 0;
    }

    /**
     * False while the tab's fragment is not in the build; such a tab is not shown.
     */
    public boolean hasFragment() {
        return tabFragmentFactory != null;
    }

    /**
     * Calls the factory on every invocation; nothing is cached here.
     */
    public Fragment create() {
        return tabFragmentFactory.call();
    }
}
