/*
 * Reuses the duration dialog for a metric entry, always in hours-and-minutes mode, and reports the
 * chosen Period together with the MetricDetailType it belongs to. newInstance fixes the picker
 * type to HMType and adds the detail type to the arguments. onCreateDialog rebuilds the wheels
 * into the inherited protected fields, so the parent's onSaveInstanceState saves them. OK passes
 * both values to this class's own handler, while Cancel dismisses the dialog without calling any
 * handler.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.metrics.model.MetricDetailType;

import org.joda.time.Period;

public class MetricsDurationPickerFragment extends DurationPickerFragment
{
    /**
     * Extends only the base handler, not DurationPickerEventHandler, so it has no cancel callback.
     */
    public interface MetricsDurationPickerEventHandler extends PickerEventHandler
    {
        void onOkClicked(MetricDetailType detailType, Period resultPeriod);
    }

    /**
     * Separate from the parent's private handler, which this class never sets; the buttons here
     * use only this one.
     */
    private MetricsDurationPickerEventHandler eventHandler;

    public MetricsDurationPickerFragment()
    {
        super();
    }

    public static MetricsDurationPickerFragment newInstance(int titleResourceId, Period currentPeriod, MetricDetailType detailType)
    {
        final MetricsDurationPickerFragment fragment = new MetricsDurationPickerFragment();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResourceId);
        args.putSerializable("currentValue", currentPeriod);
        // Always HMType, so the seconds wheel is hidden in this dialog.
        args.putSerializable("durationPickerType", DurationPickerType.HMType);
        args.putSerializable("detailType", detailType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setEventHandler(MetricsDurationPickerEventHandler eventHandler)
    {
        super.setEventHandler(eventHandler);
        this.eventHandler = eventHandler;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final int titleResourceId = getArguments().getInt("titleResourceId");
        final Period currentValue = (Period) getArguments().getSerializable("currentValue");
        // Same split as in the parent. For example, 2 hours 45 minutes is 9900 seconds, which
        // gives hours 2 and minutes 45.
        final int totalSeconds = currentValue.toStandardSeconds().getSeconds();
        final DurationPickerType durationPickerType = (DurationPickerType) getArguments().getSerializable("durationPickerType");
        final MetricDetailType detailType = (MetricDetailType) getArguments().getSerializable("detailType");

        final View dialogLayout = View.inflate(getActivity(), R.layout.duration_picker, null);

        hoursNumberPicker = (NumberPicker) dialogLayout.findViewById(R.id.hours);
        hoursNumberPicker.setMinValue(0);
        hoursNumberPicker.setMaxValue(99);
        hoursNumberPicker.setWrapSelectorWheel(true);
        hoursNumberPicker.setFormatter(value -> getString(R.string.current_hr, value));
        hoursNumberPicker.setValue(totalSeconds / 3600);

        minutesNumberPicker = (NumberPicker) dialogLayout.findViewById(R.id.minutes);
        minutesNumberPicker.setMinValue(0);
        minutesNumberPicker.setMaxValue(59);
        minutesNumberPicker.setWrapSelectorWheel(true);
        minutesNumberPicker.setFormatter(value -> getString(R.string.number_min, value));
        // The minutes left over after whole hours, so a period held as 75 minutes gives 1h15m.
        minutesNumberPicker.setValue(totalSeconds / 60 % 60);

        secondsNumberPicker = (NumberPicker) dialogLayout.findViewById(R.id.seconds);
        // Since newInstance fixes HMType, only the last branch runs for fragments built there; the
        // other branches apply only if the arguments carry another type.
        if(durationPickerType == DurationPickerType.HMSType)
        {
            hoursNumberPicker.setVisibility(View.VISIBLE);
            secondsNumberPicker.setVisibility(View.VISIBLE);
        }
        else if(durationPickerType == DurationPickerType.MSType)
        {
            hoursNumberPicker.setVisibility(View.GONE);
            secondsNumberPicker.setVisibility(View.VISIBLE);
        }
        else if(durationPickerType == DurationPickerType.HMType)
        {
            hoursNumberPicker.setVisibility(View.VISIBLE);
            secondsNumberPicker.setVisibility(View.GONE);
        }
        secondsNumberPicker.setFormatter(value -> getString(R.string.number_sec, value));
        secondsNumberPicker.setMinValue(0);
        secondsNumberPicker.setMaxValue(59);
        secondsNumberPicker.setWrapSelectorWheel(true);
        // The hidden seconds wheel still holds totalSeconds % 60 and is read on OK, so a starting
        // period's seconds are kept in the result.
        secondsNumberPicker.setValue(totalSeconds % 60);

        // These keys match the ones the parent's onSaveInstanceState writes from these same
        // fields.
        if (savedInstanceState != null)
        {
            hoursNumberPicker.setValue(savedInstanceState.getInt("hours"));
            minutesNumberPicker.setValue(savedInstanceState.getInt("minutes"));
            secondsNumberPicker.setValue(savedInstanceState.getInt("seconds"));
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(titleResourceId)
                .setView(dialogLayout)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                {
                    if(eventHandler != null)
                    {
                        final int hours = hoursNumberPicker.getValue();
                        final int minutes = minutesNumberPicker.getValue();
                        final int seconds = secondsNumberPicker.getValue();

                        // The fields are kept as entered and not normalised, so any days in the
                        // starting period show up as hours.
                        final Period resultPeriod = new Period(hours, minutes, seconds, 0);

                        eventHandler
                                .onOkClicked(detailType, resultPeriod);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
