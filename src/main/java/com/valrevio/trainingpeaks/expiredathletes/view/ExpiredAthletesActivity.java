/*
 * Shows an expiring-athletes list as plain text rows. onCreate builds a ListView in code and asks
 * the injected factory for a view model keyed by the notification id taken from the intent. From
 * then on, every change to the view model's observable list rebuilds all rows. onDestroy hands the
 * view model its own onDestroy so it can release its work.
 */
package com.valrevio.trainingpeaks.expiredathletes.view;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.ObservableList;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.expiredathletes.viewmodel.ExpiredAthleteListViewModel;
import com.valrevio.trainingpeaks.expiredathletes.viewmodel.ExpiredAthleteListViewModelFactory;
import com.valrevio.trainingpeaks.expiredathletes.viewmodel.ExpiredAthleteViewModel;

import javax.inject.Inject;

/**
 * The coach's athletes whose accounts expire, as the expiring-athletes notification named by the
 * "notificationId" extra (a push's data) lists them: each athlete's name and expiry day.
 */
public class ExpiredAthletesActivity extends ActivityBase {
    /**
     * Dagger fills this in injectSelf, which the base activity must call before onCreate reaches
     * the factory call.
     */
    @Inject ExpiredAthleteListViewModelFactory viewModelFactory;

    private ExpiredAthleteListViewModel viewModel;

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.expired_athletes);
        // The ID is set so that a view created in code can still be found by that ID.
        ListView list = new ListView(this);
        list.setId(R.id.expired_athlete_list);
        setContentView(list);
        ArrayAdapter<String> rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(rows);

        viewModel = viewModelFactory.create(notificationId());
        viewModel.expiredAthletes.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ExpiredAthleteViewModel>>() {
            @Override
            public void onChanged(ObservableList<ExpiredAthleteViewModel> sender) {
                // Every kind of change, whatever its range, rebuilds the whole list from scratch.
                // ArrayAdapter refreshes the ListView on each add.
                rows.clear();
                for (ExpiredAthleteViewModel athlete : sender) {
                    // Each row formats the athlete's joined name and expiry day through the
                    // expired_athlete_row string.
                    rows.add(getString(R.string.expired_athlete_row, athlete.getName(), athlete.getExpireDate()));
                }
            }

            @Override
            public void onItemRangeChanged(ObservableList<ExpiredAthleteViewModel> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList<ExpiredAthleteViewModel> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<ExpiredAthleteViewModel> sender, int fromPosition, int toPosition, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ExpiredAthleteViewModel> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }
        });
    }

    /** A push sends its data as text; 0 when missing or not a number. */
    private long notificationId() {
        // Reading the raw object accepts an extra stored either as text or as a number. For
        // example, "42" gives 42, a Long 42 also gives 42 through toString, and "abc" gives 0.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get("notificationId");
        try {
            return value == null ? 0 : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // viewModel is still null if the activity is destroyed before onCreate assigned it.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }
}
