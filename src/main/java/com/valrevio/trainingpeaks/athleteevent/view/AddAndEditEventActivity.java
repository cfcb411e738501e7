package com.valrevio.trainingpeaks.athleteevent.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews;
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adds an athlete's event at the time its arguments give, or edits the event they name: its name,
 * description and comment, saved through the data model.
 */
public class AddAndEditEventActivity extends ActivityBase {

    @Inject
    RxDataModel rxDataModel;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private AthleteEventArguments arguments;

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_item);
        setTitle(R.string.event);
        arguments = getLegacyArgs(AthleteEventArguments.class, "athleteEventArguments");
        if (arguments.getMode() == Mode.Add) {
            AthleteEvent event = new AthleteEvent();
            event.setAthleteId(arguments.getAthleteId());
            event.setEventDate(arguments.getAthleteEventStartTime());
            show(event);
        } else {
            disposables.add(rxDataModel.getAthleteEvent(arguments.getAthleteId(), arguments.getAthleteEventId())
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::show, this::showGenericError));
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void show(final AthleteEvent event) {
        ((TextView) findViewById(R.id.calendar_item_title)).setText(R.string.event);
        ((TextView) findViewById(R.id.calendar_item_date)).setText(event.getEventDate().toString("yyyy-MM-dd"));
        LinearLayout rows = findViewById(R.id.calendar_item_rows);
        EditText name = ItemScreenViews.field(this, R.string.event_name, event.getName());
        EditText description = ItemScreenViews.field(this, R.string.description, event.getDescription());
        EditText comment = ItemScreenViews.field(this, R.string.comment, event.getComment());
        rows.addView(name);
        rows.addView(description);
        rows.addView(comment);
        ((LinearLayout) findViewById(R.id.calendar_item_actions)).addView(ItemScreenViews.button(this, R.string.save, () -> {
            if (name.getText().toString().trim().isEmpty()) {
                name.setError(getString(R.string.event_name));
                return;
            }
            event.setName(name.getText().toString().trim());
            event.setDescription(description.getText().toString());
            event.setComment(comment.getText().toString());
            disposables.add((arguments.getMode() == Mode.Add ? rxDataModel.addAthleteEvent(event) : rxDataModel.updateAthleteEvent(event))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saved -> finish(), this::showGenericError));
        }));
    }
}
