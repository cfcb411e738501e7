/*
 * Builds one tab button for each entry of PAGES in onCreateView and shows the selected page's
 * fragment in a child container, replacing it whenever a tab is clicked. The selected index is
 * saved in the instance state and read back when the view is created again. When the child
 * fragment manager already holds a page after a restore, that page is left in place and only the
 * tab marking is redone.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.workout.laps.WorkoutLapsFragment;
import com.valrevio.trainingpeaks.workout.reports.WorkoutPeaksFragment;
import com.valrevio.trainingpeaks.zones.WorkoutZonesFragment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * The workout screen's analysis: a row of tabs over one page at a time, the data graph first.
 * Each page is a fragment of the workout screen, so it shares the screen's WorkoutViewModel.
 */
public class WorkoutDataContainerFragment extends FragmentBase {
    /**
     * One tag for whichever page is shown, so a lookup tells whether any page exists.
     */
    private static final String PAGE_TAG = "workoutDataPage";
    private static final String SELECTED_PAGE_KEY = "selectedPage";

    /** A page of the analysis: its tab's title and the fragment it shows. */
    static final class Page {
        final int title;
        final Supplier<Fragment> fragment;

        Page(final int title, final Supplier<Fragment> fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }

    /** The pages, in the order of their tabs. */
    static final List<Page> PAGES = Arrays.asList(
            new Page(R.string.graph, WorkoutDataFragment::new),
            new Page(R.string.laps, WorkoutLapsFragment::new),
            new Page(R.string.peaks, WorkoutPeaksFragment::new),
            new Page(R.string.zones, WorkoutZonesFragment::new));

    private LinearLayout tabs;
    /**
     * Index into PAGES; 0 is the graph.
     */
    private int selectedPage;

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_workout_data_container, container, false);
        tabs = view.findViewById(R.id.workout_data_tabs);
        for (int i = 0; i < PAGES.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int page = i;
            final Button tab = new Button(inflater.getContext());
            tab.setText(PAGES.get(i).title);
            tab.setOnClickListener(v -> showPage(page));
            tabs.addView(tab);
        }
        // Restores the saved index, or 0 (the graph) on first creation.
        selectedPage = savedInstanceState != null ? savedInstanceState.getInt(SELECTED_PAGE_KEY) : 0;
        // After a restore the child fragment manager brings the page back by itself; showing the
        // page again would swap in a new instance.
        if (getChildFragmentManager().findFragmentByTag(PAGE_TAG) == null) {
            showPage(selectedPage);
        }
        // The buttons are new on each view creation, so their selected marks are set again here.
        markSelectedTab();
        return view;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_PAGE_KEY, selectedPage);
    }

    private void showPage(final int page) {
        selectedPage = page;
        // The supplier makes a new fragment each time, so clicking the selected tab again still
        // replaces the page.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.workout_data_page, PAGES.get(page).fragment.get(), PAGE_TAG)
                .commit();
        markSelectedTab();
    }

    private void markSelectedTab() {
        // Guards calls made before the tab row exists.
        if (tabs == null) return;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == selectedPage);
        }
    }
}
