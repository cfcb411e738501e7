package com.valrevio.trainingpeaks.core.formatters.metric;

import android.content.Context;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.metrics.model.MetricDetail;

/**
 * Hands the metric tiles their formatters: each value of a metrics entry with its name and units.
 */
public class MetricFormatterFactory {
    private final Context context;
    private final RxDataModel rxDataModel;

    public MetricFormatterFactory(final Context context, final RxDataModel rxDataModel) {
        this.context = context;
        this.rxDataModel = rxDataModel;
    }

    /** "Weight: 61.5 Kg": one value of a metrics entry, a whole number without decimals. */
    public String format(final MetricDetail detail) {
        final Double value = detail.getValue();
        final String number = value == null ? "" : value == Math.rint(value) ? String.valueOf(value.longValue()) : String.valueOf(value);
        return context.getString(detail.getType().getNameResourceId()) + ": " + number + " " + context.getString(detail.getType().getUnits());
    }
}
