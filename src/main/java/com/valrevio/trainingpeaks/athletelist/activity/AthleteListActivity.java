/*
 * Lists the names of the user's athletes in a plain ListView built in code. The Athlete objects
 * are kept in a list parallel to the adapter's names, so a row position indexes both. The list is
 * filled once, from the first user the data model emits, on the UI scheduler. A tap or long press
 * looks up the athlete at that position and passes its details to the navigator. The subscription
 * is disposed in onDestroy.
 */
package com.valrevio.trainingpeaks.athletelist.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.navigation.AthleteListNavigator;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.rx.TpSchedulers;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The coach's athletes. Choosing one makes it the current athlete (AthleteListNavigator.selectAthlete
 * closes the list); a long press opens that athlete's notification settings, for premium athletes.
 */
public class AthleteListActivity extends ActivityBase {
    @Inject RxDataModel rxDataModel;
    @Inject AthleteListNavigator athleteListNavigator;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Same order and length as the adapter's rows; click positions index it directly.
     */
    private final List<Athlete> athletes = new ArrayList<>();

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // A fixed id lets the framework save and restore the list's state.
        list.setId(R.id.athlete_list);
        setContentView(list);
        ArrayAdapter<String> names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) ->
                athleteListNavigator.selectAthlete(athletes.get(position).getAthleteId()));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            Athlete athlete = athletes.get(position);
            athleteListNavigator.viewNotificationSettings(athlete.isPremium(), athlete.getAthleteId(), athlete.getAthleteName());
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        // firstElement takes only the first user, so later user changes do not reload the list
        // while the screen is open.
        disposables.add(rxDataModel.getUser()
                .firstElement()
                .observeOn(TpSchedulers.uiThreadScheduler())
                .subscribe(user -> {
                    // Both lists are cleared before refilling, so they keep the same length and
                    // order.
                    athletes.clear();
                    athletes.addAll(user.getAthletes());
                    names.clear();
                    for (Athlete athlete : athletes) {
                        names.add(athlete.getAthleteName());
                    }
                }, error -> logger.e(error, "The athlete list could not be loaded")));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
