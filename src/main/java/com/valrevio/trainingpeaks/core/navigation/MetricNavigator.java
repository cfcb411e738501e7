/*
 * Opens the metric item screen either to view a metric, after reporting the selection to
 * analytics, or to edit one given an athlete id, a metric id and a date. Both paths put a
 * MetricItemArguments object under the "metricItemArguments" key and share the private
 * startActivity helper.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.arguments.MetricItemArguments;
import com.valrevio.trainingpeaks.metrics.activities.MetricItemActivity;
import com.valrevio.trainingpeaks.metrics.model.Metric;

import org.joda.time.LocalDate;

import javax.inject.Inject;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

public class MetricNavigator {

    private final Context context;
    private Analytics analytics;

    @Inject
    public MetricNavigator(@ForActivity Context context, Analytics analytics){
        this.context = context;
        this.analytics = analytics;
    }

    public void viewMetric(Metric metric) {
        analytics.postBaseActivityItemSelected(metric);

        Bundle bundle = new Bundle();

        // The view path takes the date from the metric's timestamp, dropping the time of day; the
        // edit path receives the date from its caller.
        MetricItemArguments metricArgs = MetricItemArguments.createForViewExistingMetrics(metric.getAthleteId(), metric.getId(), metric.getTimeStamp().toLocalDate());
        bundle.putSerializable("metricItemArguments", metricArgs);

        startActivity(bundle);
    }

    public void editMetric(int athleteId, int metricId, LocalDate metricDate) {
        Bundle bundle = new Bundle();

        MetricItemArguments metricArgs = MetricItemArguments.createForEditExistingMetrics(athleteId, metricId, metricDate);
        bundle.putSerializable("metricItemArguments", metricArgs);

        startActivity(bundle);
    }

    /**
     * A single launch point, so both modes target MetricItemActivity with the same bundle layout.
     */
    private void startActivity(Bundle bundle) {
        Intent i = new Intent(context, MetricItemActivity.class);
        i.putExtras(bundle);
        ActivityCompat.startActivity(context, i, null);
    }
}
