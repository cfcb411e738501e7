/*
 * Hosts the add item fragment, choosing its arguments from the launch intent. A ready
 * AddItemArguments extra is shown at once. Otherwise a View nav action in the extras supplies a
 * day, and the user is read once from RxDataModel to fill in the rest before showing. Any other
 * intent, or a failed user read, closes the screen; the one subscription is held in a
 * CompositeDisposable cleared in onDestroy.
 */
package com.valrevio.trainingpeaks.additem;

import android.os.Bundle;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.additem.nav.AddItemNavAction;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.arguments.AddItemArguments;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.settings.AppSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * The add item screen, hosting AddItemFragment. AddItemNavigator opens it with the
 * "addItemArguments" it made; the link router opens it with an AddItemNavAction, whose day is
 * given here to the signed-in user and the athlete the app shows.
 */
public class AddItemActivity extends ActivityBase {
    @Inject RxDataModel rxDataModel;
    @Inject AppSettings appSettings;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item);
        // On recreation the fragment manager restores the fragment it already held, so the intent
        // is not read again.
        if (savedInstanceState != null) {
            return;
        }
        AddItemArguments arguments = (AddItemArguments) getIntent().getSerializableExtra("addItemArguments");
        if (arguments != null) {
            show(arguments);
            return;
        }
        // getExtras() can be null. An empty Bundle has no View key, so deserialization returns
        // null and the check below finishes the activity.
        AddItemNavAction action = AddItemNavAction.Companion.deserializeFromBundleOrNull(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        if (!(action instanceof AddItemNavAction.View)) {
            finish();
            return;
        }
        LocalDate date = ((AddItemNavAction.View) action).getDate();
        // As AddItemNavigator does: today starts now, any other day at midnight.
        LocalDateTime startTime = date.equals(LocalDate.now()) ? LocalDateTime.now() : date.toLocalDateTime(LocalTime.MIDNIGHT);
        // firstOrError takes one user and completes. Results come on the main thread because
        // show() commits a fragment transaction. A View for a future day starts at that day's
        // 00:00, while today starts at the current time.
        disposables.add(rxDataModel.getUser().firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> show(new AddItemArguments(user.isCoach(), user.isPremium(), user.getUserId(),
                                appSettings.getCurrentAthleteId(), startTime)),
                        error -> finish()));
    }

    @Override
    protected void onDestroy() {
        // Disposes a still-pending user read, so its callback cannot reach a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    private void show(AddItemArguments arguments) {
        // commitAllowingStateLoss lets the asynchronous path commit even after state was saved;
        // such a transaction can be lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_item_container, AddItemFragment.newInstance(arguments))
                .commitAllowingStateLoss();
    }
}
