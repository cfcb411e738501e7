/*
 * Resolves the screen's arguments from legacy extras or from a link's nav action, then builds a
 * Metric: an empty one in Add mode, a fetched one otherwise. show rebuilds all rows and buttons
 * from that Metric. In Edit and Add it records one EditText per metric type in fields. save reads
 * those fields back, checks them and writes them into the same Metric before adding or updating it
 * and finishing. Every request goes into disposables, which onDestroy clears.
 */
package com.valrevio.trainingpeaks.metrics.activities;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews;
import com.valrevio.trainingpeaks.core.arguments.MetricItemArguments;
import com.valrevio.trainingpeaks.core.model.user.MetricSetting;
import com.valrevio.trainingpeaks.core.navigation.MetricNavigator;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.databinding.DateTimeLayoutBinding;
import com.valrevio.trainingpeaks.metrics.actions.nav.MetricItemNavAction;
import com.valrevio.trainingpeaks.metrics.model.Metric;
import com.valrevio.trainingpeaks.metrics.model.MetricDetail;
import com.valrevio.trainingpeaks.metrics.model.MetricDetailType;
import com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One metrics entry of an athlete, in the mode its arguments name: View shows its date, time and
 * values with Edit and Delete, Edit and Add its date and time (each with its picker) and a field per
 * value (the entry's and the user's chosen metric types) with Save.
 */
public class MetricItemActivity extends ActivityBase {

    @Inject
    RxDataModel rxDataModel;

    @Inject
    MetricNavigator metricNavigator;

    /**
     * Clearing it in onDestroy disposes pending loads and saves, so no reply reaches the views of
     * a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keyed by type, so each type gets one field; insertion order puts the entry's own values
     * first and the user's extra types after, and save walks fields in that order.
     */
    private final Map<MetricDetailType, EditText> fields = new LinkedHashMap<>();
    private MetricItemArguments arguments;
    private Metric metric;
    private MetricDateTimeViewModel dateTimeViewModel;

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_item);
        setTitle(R.string.metrics);
        arguments = getLegacyArgs(MetricItemArguments.class, "metricItemArguments");
        // Legacy extras win; only without them is the intent read as a link's nav action.
        if (arguments == null) {
            // Opened by a link: the nav action's bundle.
            MetricItemNavAction action = MetricItemNavAction.Companion.deserializeFromBundleOrNull(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            if (action == null) {
                finish();
                // Without this return, the rest of onCreate would run with null arguments.
                return;
            }
            arguments = action.toArguments();
        }
        if (arguments.getMode() == Mode.Add) {
            // A new entry has id 0, the start time from the arguments and a mutable empty list,
            // which save clears and refills.
            show(new Metric(0, arguments.getAthleteId(), arguments.getMetricStartTime(), new java.util.ArrayList<>()));
        } else {
            // View and Edit load the entry by id and show it on the main thread; a load error
            // shows the generic error.
            disposables.add(rxDataModel.getMetric(arguments.getAthleteId(), arguments.getMetricId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::show, this::showGenericError));
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void show(final Metric metric) {
        this.metric = metric;
        ((TextView) findViewById(R.id.calendar_item_title)).setText(R.string.metric);
        LinearLayout rows = findViewById(R.id.calendar_item_rows);
        LinearLayout actions = findViewById(R.id.calendar_item_actions);
        // Everything is cleared first, so a second call rebuilds the rows rather than stacking
        // them.
        rows.removeAllViews();
        actions.removeAllViews();
        fields.clear();
        // Its date and time: shown in View mode, chosen through their pickers in Edit and Add.
        DateTimeLayoutBinding dateTime = DateTimeLayoutBinding.inflate(getLayoutInflater(), rows, false);
        // save reads the chosen time back from this model.
        dateTimeViewModel = new MetricDateTimeViewModel(getSupportFragmentManager(), new ActivityFeedDateFormatter(this),
                arguments.getMode(), metric.getTimeStamp());
        dateTime.setViewModel(dateTimeViewModel);
        dateTime.executePendingBindings();
        rows.addView(dateTime.getRoot());
        if (arguments.getMode() == Mode.View) {
            for (MetricDetail detail : metric.getDetails()) {
                // Each row reads name: value units, with the value passed through format, so 72.0
                // shows as 72.
                rows.addView(ItemScreenViews.text(this, getString(detail.getType().getNameResourceId()) + ": " + format(detail.getValue())
                        + " " + getString(detail.getType().getUnits())));
            }
            if (metric.getDetails().isEmpty()) {
                rows.addView(ItemScreenViews.text(this, getString(R.string.no_metric_values)));
            }
            // Edit opens the editor for this entry, dated with the entry's own day.
            actions.addView(ItemScreenViews.button(this, R.string.edit, () -> metricNavigator.editMetric(metric.getAthleteId(), metric.getId(),
                    metric.getTimeStamp().toLocalDate())));
            // Delete finishes the screen once the removal completes; a failure shows the generic
            // error and the screen stays open.
            actions.addView(ItemScreenViews.button(this, R.string.delete, () -> disposables.add(rxDataModel.deleteMetrics(metric)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::finish, this::showGenericError))));
            // View mode ends here: it has no fields and no Save button.
            return;
        }
        for (MetricDetail detail : metric.getDetails()) {
            addField(rows, detail.getType(), detail.getValue());
        }
        // Only the user's first emission is used: each chosen metric type that the entry lacks
        // gets an empty field. These fields arrive after the entry's own, so a Save tapped before
        // they arrive covers only the entry's own fields.
        disposables.add(rxDataModel.getUser().firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    for (MetricSetting setting : user.getUserSettings().getMetrics()) {
                        if (!fields.containsKey(setting.getType())) {
                            addField(rows, setting.getType(), null);
                        }
                    }
                }, this::showGenericError));
        actions.addView(ItemScreenViews.button(this, R.string.save, this::save));
    }

    private void addField(final LinearLayout rows, final MetricDetailType type, final Double value) {
        EditText field = ItemScreenViews.field(this, type.getNameResourceId(), format(value));
        // A type whose input is plain text gets decimal number input; any other input type is
        // kept.
        field.setInputType(type.getInputType() == InputType.TYPE_CLASS_TEXT ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : type.getInputType());
        fields.put(type, field);
        rows.addView(field);
    }

    /** Keeps the values typed in range of their type; an empty field drops the value. */
    private void save() {
        // The metric is rewritten in place from the date-time model and the fields each time Save
        // is tapped.
        metric.setTimeStamp(dateTimeViewModel.getTimeStamp());
        metric.getDetails().clear();
        for (Map.Entry<MetricDetailType, EditText> field : fields.entrySet()) {
            String text = field.getValue().getText().toString().trim();
            if (text.isEmpty()) {
                continue;
            }
            double value;
            try {
                // Trimmed text such as 72.5 parses; 72,5 throws and marks the field.
                value = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                field.getValue().setError(getString(field.getKey().getNameResourceId()));
                return;
            }
            // Both bounds are inclusive: a value equal to the type's min or max is kept.
            if (value < field.getKey().getMinValue() || value > field.getKey().getMaxValue()) {
                field.getValue().setError(getString(field.getKey().getNameResourceId()));
                return;
            }
            metric.getDetails().add(new MetricDetail(field.getKey(), value));
        }
        // Add mode adds and Edit updates; the screen finishes only on success.
        disposables.add((arguments.getMode() == Mode.Add ? rxDataModel.addMetrics(metric) : rxDataModel.updateMetrics(metric))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> finish(), this::showGenericError));
    }

    private static String format(final Double value) {
        if (value == null) {
            return "";
        }
        // Whole values print without a decimal part: 72.0 gives 72, 72.5 gives 72.5, and null
        // gives an empty field.
        return value == Math.rint(value) ? String.valueOf(value.longValue()) : String.valueOf(value);
    }
}
