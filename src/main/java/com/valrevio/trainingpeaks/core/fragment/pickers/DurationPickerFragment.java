/*
 * Shows a duration dialog built from NumberPicker wheels and reports the chosen value as a Joda
 * Period. newInstance packs the title, the starting Period and a DurationPickerType into the
 * fragment arguments. onCreateDialog reads them back, splits the period's total seconds across the
 * hours, minutes and seconds wheels, and hides wheels according to the type. The wheels are
 * protected fields shared with onSaveInstanceState and with subclasses, and onSaveInstanceState
 * stores their values across recreation. OK builds a Period from the wheels and passes it to the
 * registered handler, while Cancel only notifies it.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;

import org.joda.time.Period;

public class DurationPickerFragment extends PickerFragment
{
    /**
     * Callbacks for the dialog's two buttons; neither is called while no handler is set.
     */
    public static interface DurationPickerEventHandler extends PickerEventHandler
    {
        void onOkClicked(Period resultPeriod);
        void onCancelledClicked();
    }

    private DurationPickerEventHandler eventHandler;

    /**
     * Assigned in onCreateDialog and null until then. onSaveInstanceState checks only
     * hoursNumberPicker, relying on all three wheels being assigned together.
     */
    protected NumberPicker hoursNumberPicker;
    protected NumberPicker minutesNumberPicker;
    protected NumberPicker secondsNumberPicker;

    public DurationPickerFragment()
    {
        super();
    }

    public static DurationPickerFragment newInstance(int titleResourceId, Period currentPeriod, DurationPickerType durationPickerType)
    {
        final DurationPickerFragment fragment = new DurationPickerFragment();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResourceId);
        args.putSerializable("currentValue", currentPeriod);
        args.putSerializable("durationPickerType", durationPickerType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setEventHandler(DurationPickerEventHandler eventHandler)
    {
        // Registers the handler with the base picker and also keeps the typed copy that the button
        // lambdas call. Without a handler, both buttons just close the dialog.
        super.setEventHandler(eventHandler);
        this.eventHandler = eventHandler;
    }

    public void onSaveInstanceState(Bundle outState)
    {
        // Before onCreateDialog has run there are no wheels, so nothing is written.
        if (hoursNumberPicker != null) {
            outState.putInt("hours", hoursNumberPicker.getValue());
            outState.putInt("minutes", minutesNumberPicker.getValue());
            outState.putInt("seconds", secondsNumberPicker.getValue());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final int titleResourceId = getArguments().getInt("titleResourceId");
        final Period currentValue = (Period) getArguments().getSerializable("currentValue");
        // The whole period in seconds, which is the single number each wheel takes its part from.
        // For example, 1 hour 2 minutes 5 seconds is 3725.
        final int totalSeconds = currentValue.toStandardSeconds().getSeconds();
        final DurationPickerType durationPickerType = (DurationPickerType) getArguments().getSerializable("durationPickerType");

        final View dialogLayout = View.inflate(getActivity(), R.layout.duration_picker, null);

        hoursNumberPicker = (NumberPicker) dialogLayout.findViewById(R.id.hours);
        hoursNumberPicker.setMinValue(0);
        hoursNumberPicker.setMaxValue(99);
        hoursNumberPicker.setWrapSelectorWheel(true);
        hoursNumberPicker.setFormatter(value -> getString(R.string.current_hr, value));
        // toStandardSeconds converts the whole period into seconds, so days fold in. For example, 1
        // day 2 hours shows as 26.
        hoursNumberPicker.setValue(totalSeconds / 3600);

        minutesNumberPicker = (NumberPicker) dialogLayout.findViewById(R.id.minutes);
        minutesNumberPicker.setMinValue(0);
        minutesNumberPicker.setMaxValue(59);
        minutesNumberPicker.setWrapSelectorWheel(true);
        minutesNumberPicker.setFormatter(value -> getString(R.string.number_min, value));
        // The minutes left over after whole hours, so a period held as 90 minutes gives hours 1
        // and minutes 30.
        minutesNumberPicker.setValue(totalSeconds / 60 % 60);

        secondsNumberPicker = (NumberPicker) dialogLayout.findViewById(R.id.seconds);
        // The minutes wheel stays visible for every type. Hidden wheels are still set here and
        // still read on OK, so a value they hold carries into the result.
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
        // The seconds left over after whole minutes, so 3725 % 60 gives 5.
        secondsNumberPicker.setValue(totalSeconds % 60);

        // Values saved by onSaveInstanceState replace the ones taken from the arguments, so a
        // recreated dialog keeps what the user dialled.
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

                        // The Period keeps its fields exactly as entered and is not normalised, so
                        // 26 hours stays 26 hours rather than becoming a day.
                        final Period resultPeriod = new Period(hours, minutes, seconds, 0);

                        eventHandler.onOkClicked(resultPeriod);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) ->
                {
                    if(eventHandler != null)
                    {
                        eventHandler.onCancelledClicked();
                    }
                })
                .create();
    }
}
