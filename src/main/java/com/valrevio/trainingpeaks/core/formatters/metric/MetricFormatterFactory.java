package com.valrevio.trainingpeaks.core.formatters.metric;

import android.content.Context;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

/**
 * Hands the metric tiles their formatters. Its callers use no member of it yet.
 */
public class MetricFormatterFactory {
    private final Context context;
    private final RxDataModel rxDataModel;

    public MetricFormatterFactory(final Context context, final RxDataModel rxDataModel) {
        this.context = context;
        this.rxDataModel = rxDataModel;
    }
}
