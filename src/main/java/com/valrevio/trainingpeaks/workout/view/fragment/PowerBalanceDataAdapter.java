/*
 * Shows left/right power balance in the crosshair readout. The inherited channel data holds
 * right-side power, and a parallel list holds total power, from which the left side is derived.
 * Percentages use one fractional digit and the default locale's percent sign.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.content.Context;
import android.widget.TextView;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.valrevio.trainingpeaks.core.formatters.NumberFormatCache;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions;
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;

@AutoFactory
public class PowerBalanceDataAdapter extends WorkoutDataAdapter {
    private final List<Double> channelPowerData;
    private final NumberFormat powerBalanceFormatter;
    private final char percentSymbol;


    PowerBalanceDataAdapter(
            @Provided Context context,
            @Provided NumberFormatCache numberFormatCache,
            GraphOptions graphOptions,
            List<Integer> distanceOffsets,
            List<Double> channelData,
            List<Double> channelPowerData,
            TextView crossHairValue) {
        // The units view, formatter and converter are passed as null. The override below replaces
        // the base readout, which relies on them.
        super(context, graphOptions, distanceOffsets, Channel.PowerRight, channelData, crossHairValue, null, null, null);
        this.channelPowerData = channelPowerData;
        powerBalanceFormatter = numberFormatCache.get(NumberFormatCache.FractionalDigits.One);
        DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance();
        percentSymbol = dfs.getPercent();
    }

    @Override
    protected void updateCrossHairValue(int index) {
        Double totalValue = channelPowerData.get(index);
        Double rightValue = channelData.get(index);
        // A missing value or a zero total shows placeholders instead of dividing by zero.
        if(rightValue == null || totalValue == null || totalValue == 0) {
            crossHairValue.setText("--% / --%");
            return;
        }
        // Example: a total of 200 and a right value of 96 give a left value of 104, shown as 52.0%
        // / 48.0%.
        double leftValue = totalValue - rightValue;

        double leftPercent = (leftValue / totalValue) * 100;
        double rightPercent = (rightValue / totalValue) * 100;

        // The success path posts the text to the view's message queue, so it is applied later on
        // the UI thread. The placeholder path sets its text immediately.
        crossHairValue.post(() ->
                crossHairValue.setText(powerBalanceFormatter.format(leftPercent) + percentSymbol + " / " + powerBalanceFormatter.format(rightPercent) + percentSymbol)
        );
    }
}
