/*
 * Shows a dialog that lets the user pick a stats range: one tab per StatsRangeType, each holding a
 * ListView fed by a PeakSelectionAdapter from the map given to setPeakAdaptersMap. newInstance
 * packs the starting range, row position and premium flag into arguments, which onCreate reads
 * back. onCreateView inflates the layout and builds the tabs once. The lists are filled only when
 * both the view and the adapter map exist. A row click checks that row across the tabs and reports
 * the range, position and PeakSelection to the EventHandler, and cancelling reports onCancel.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.workout.adapter.PeakSelectionAdapter;
import com.valrevio.trainingpeaks.workout.detaildata.stats.PeakSelection;
import com.valrevio.trainingpeaks.workout.detaildata.stats.StatsRangeType;

import java.util.EnumMap;
import java.util.Map;

public class RangePickerDialogFragment extends DialogFragment {

    /**
     * Receives the user's choice; it is optional, since both callbacks are skipped while no
     * handler is set.
     */
    interface EventHandler {
        void onCancel();
        void onRangeSelected(StatsRangeType statsRange, int positionInRange, PeakSelection selectedPeak);
    }

    private View selectorView;
    private TabHost selectorTabHost;
    /**
     * Filled by createTab, so it is empty until the view has been created.
     */
    private EnumMap<StatsRangeType, ListView> tabsListViewMap = new EnumMap<>(StatsRangeType.class);
    private Map<StatsRangeType, PeakSelectionAdapter> statsRangeAdapterMap;
    private EventHandler eventHandler;
    private StatsRangeType selectedRangeType;
    private int selectedItemPosition;
    private boolean isPremium;

    /**
     * Tab tags are enum names (see createTab), so valueOf maps a tag back to its range. A user who
     * is not premium keeps the earlier selectedRangeType when switching to any tab other than
     * Laps.
     */
    private final TabHost.OnTabChangeListener onTabChangeListener = tabId -> {
        if (isPremium || StatsRangeType.valueOf(tabId) == StatsRangeType.Laps) {
            selectedRangeType = StatsRangeType.valueOf(tabId);
        }
    };
    /**
     * Position 0 is the header view added in setupTabContent and position 1 is the first adapter
     * row; both are checked in every tab at once instead of in one tab only.
     */
    private static int SELECTION_ITEM_POSITION = 0;
    private static int ENTIRE_WORKOUT_ITEM_POSITION = 1;

    static RangePickerDialogFragment newInstance(StatsRangeType statsRangeType,
                                                 int selectedItemPosition, boolean isPremium) {
        RangePickerDialogFragment rangePickerDialogFragment = new RangePickerDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable("selectedRangeType", statsRangeType);
        args.putInt("selectedItemPosition", selectedItemPosition);
        args.putBoolean("isPremium", isPremium);
        rangePickerDialogFragment.setArguments(args);

        return rangePickerDialogFragment;
    }

    /**
     * Expects the arguments that newInstance sets; getArguments is not null-checked.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        selectedRangeType = (StatsRangeType) args.getSerializable("selectedRangeType");
        selectedItemPosition = args.getInt("selectedItemPosition", 0);
        isPremium = args.getBoolean("isPremium", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached and reused, which is why onDestroyView detaches it from its
        // parent. On restore the lists are not set up here, so setPeakAdaptersMap must be called
        // again to fill them.
        if (selectorView == null) {
            selectorView = inflater.inflate(R.layout.fragment_workout_stats_range_selector, container, false);

            createTabs();

            if (savedInstanceState == null) {
                setupTabs();
            } else {
                selectedRangeType = (StatsRangeType) savedInstanceState.getSerializable("selectedRangeType");
                selectedItemPosition = savedInstanceState.getInt("selectedItemPosition", selectedItemPosition);
            }
        }
        // requestFeature has to run before the window gets its content, so it is called here
        // rather than after the view is attached.
        if (getShowsDialog()) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            selectorView.findViewById(R.id.tab_widget_divider).setVisibility(View.GONE);
        }
        return selectorView;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (eventHandler != null) {
            eventHandler.onCancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectorTabHost != null) {
            outState.putSerializable("selectedRangeType", selectedRangeType);
            outState.putInt("selectedItemPosition", selectedItemPosition);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent, so the cached view is detached here to let the next
        // onCreateView attach it again.
        if (selectorView == null) return;
        final ViewParent parent = selectorView.getParent();
        if (parent == null) return;
        ((ViewGroup) parent).removeView(selectorView);
        final Dialog dialog = getDialog();
        if (dialog != null) dialog.setDismissMessage(null);
    }

    private void createTabs() {
        selectorTabHost = (TabHost) selectorView.findViewById(android.R.id.tabhost);
        selectorTabHost.setup();

        for (StatsRangeType statsRangeType : StatsRangeType.values()) {
            createTab(statsRangeType);
        }

        for(int i=0; i<selectorTabHost.getTabWidget().getChildCount(); i++) {
            selectorTabHost.getTabWidget().getChildAt(i).setPadding(0,0,0,0);
            selectorTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.my_tab_selector);
        }
    }

    private void createTab(StatsRangeType statsRangeType) {
        final TabHost.TabSpec spec = selectorTabHost.newTabSpec(statsRangeType.name());
        spec.setIndicator(null,getResources().getDrawable(statsRangeType.getTabDrawableId()));

        // Every tab content view uses the same child ids, so the header and list are given ids
        // from their range to keep them distinct.
        final View tabContentView = selectorTabHost.findViewById(statsRangeType.getTabContentViewId());
        TextView rangeHeaderTextView = (TextView) tabContentView.findViewById(R.id.range_tab_name);
        rangeHeaderTextView.setId(statsRangeType.getTabContentHeaderId());
        rangeHeaderTextView.setText(statsRangeType.getTabName());

        ListView rangeListView = (ListView) tabContentView.findViewById(R.id.range_list_view);
        rangeListView.setId(statsRangeType.getTabContentListViewId());

        spec.setContent(statsRangeType.getTabContentViewId());
        selectorTabHost.addTab(spec);

        tabsListViewMap.put(statsRangeType, rangeListView);
    }

    private void setupTabs() {
        if (selectorView == null) {
            return;
        }

        // If the map arrives later, setPeakAdaptersMap calls this again.
        if (statsRangeAdapterMap == null) {
            return;
        }

        for (StatsRangeType statsRangeType : StatsRangeType.values()) {
            setupTabContent(statsRangeType);
        }

        // Requires selectedRangeType to be non-null.
        selectorTabHost.setCurrentTabByTag(selectedRangeType.name());
        selectorTabHost.setOnTabChangedListener(onTabChangeListener);
    }

    private void setupTabContent(final StatsRangeType statsRangeType) {

        PeakSelectionAdapter adapter = statsRangeAdapterMap.get(statsRangeType);
        final ListView lv = tabsListViewMap.get(statsRangeType);

        if (adapter != null) {
            // The header is selectable and its data is adapter.getSelection(), so a click on
            // position 0 reports that selection.
            lv.addHeaderView(adapter.getSelectionView(lv), adapter.getSelection(), true);
            lv.setAdapter(adapter);
            lv.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                updateCheckedItem(position);
                if (eventHandler != null) {
                    eventHandler.onRangeSelected(statsRangeType, position, (PeakSelection) parent.getItemAtPosition(position));
                }
            });

            // Posted so it runs after layout. setSelection scrolls the checked row up to two rows
            // below the top: position 5 scrolls to row 3, and position 1 gives max(0, -1) = 0.
            if (statsRangeType == selectedRangeType || selectedItemPosition <= ENTIRE_WORKOUT_ITEM_POSITION) {
                lv.post(() -> {
                    lv.setItemChecked(selectedItemPosition, true);
                    lv.setSelection(Math.max(0, selectedItemPosition - 2));
                });
            }
        } else {
            // Indexing by ordinal relies on createTabs adding the tabs in values() order.
            selectorTabHost.getTabWidget().getChildTabViewAt(statsRangeType.ordinal()).setVisibility(View.GONE);
            lv.setVisibility(View.GONE);
        }
    }

    /**
     * May be called before or after the view exists; if before, setupTabs returns early and
     * onCreateView fills the lists later.
     */
    public void setPeakAdaptersMap(Map<StatsRangeType, PeakSelectionAdapter> statsRangeAdapterMap) {
        this.statsRangeAdapterMap = statsRangeAdapterMap;
        setupTabs();
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Needs tabsListViewMap filled, that is, the view created. Example: with Laps selected,
     * position 4 checks row 4 in the Laps list and clears the other lists, while position 1 checks
     * row 1 in every list.
     */
    public void updateCheckedItem(int position) {
        this.selectedItemPosition = position;
        for (StatsRangeType tabRange : StatsRangeType.values()) {
            ListView listView = tabsListViewMap.get(tabRange);
            if (selectedRangeType == tabRange || position == SELECTION_ITEM_POSITION || position == ENTIRE_WORKOUT_ITEM_POSITION) {
                listView.setItemChecked(position, true);
            } else {
                listView.clearChoices();
            }
        }
    }
}
