package com.valrevio.trainingpeaks.athleteevent.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews;
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/** An athlete's event, as its arguments name it, with Edit and Delete. */
public class ViewAthleteEventActivity extends ActivityBase {

    @Inject
    RxDataModel rxDataModel;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_item);
        setTitle(R.string.event);
        AthleteEventArguments arguments = getLegacyArgs(AthleteEventArguments.class, "athleteEventArguments");
        disposables.add(rxDataModel.getAthleteEvent(arguments.getAthleteId(), arguments.getAthleteEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, this::showGenericError));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void show(final AthleteEvent event) {
        ((TextView) findViewById(R.id.calendar_item_title)).setText(event.getName());
        ((TextView) findViewById(R.id.calendar_item_date)).setText(event.getEventDate().toString("yyyy-MM-dd"));
        LinearLayout rows = findViewById(R.id.calendar_item_rows);
        LinearLayout actions = findViewById(R.id.calendar_item_actions);
        rows.removeAllViews();
        actions.removeAllViews();
        if (event.getDescription() != null) {
            rows.addView(ItemScreenViews.text(this, getString(R.string.description) + ": " + event.getDescription()));
        }
        if (event.getComment() != null) {
            rows.addView(ItemScreenViews.text(this, getString(R.string.comment) + ": " + event.getComment()));
        }
        actions.addView(ItemScreenViews.button(this, R.string.edit, () -> edit(event)));
        actions.addView(ItemScreenViews.button(this, R.string.delete, () -> disposables.add(rxDataModel.deleteAthleteEvent(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finish, this::showGenericError))));
    }

    private void edit(final AthleteEvent event) {
        Intent intent = new Intent(this, AddAndEditEventActivity.class);
        intent.putExtra("athleteEventArguments", AthleteEventArguments.createForEditExistingAthleteEvents(event.getAthleteId(), event.getId()));
        startActivity(intent);
    }
}
