/*
 * Shows a single NumberPicker wheel running from 0 to a given maximum and reports the dialled
 * integer. newInstance puts the title, starting value and maximum into the arguments.
 * onCreateDialog builds the wheel from them, then lets a saved value take over after recreation.
 * OK passes the wheel's value to the handler, while Cancel only notifies it.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;

public class IntegerPickerFragment extends PickerFragment
{
    public static interface IntegerPickerEventHandler extends PickerEventHandler
    {
        void onOkClicked(int newValue);
        void onCancelledClicked();
    }

    private IntegerPickerEventHandler eventHandler;
    /**
     * Created in onCreateDialog; both the save method and the OK lambda read it.
     */
    private NumberPicker numberPicker;

    public IntegerPickerFragment()
    {
        super();
    }

    public static IntegerPickerFragment newInstance(int titleResourceId, int currentValue, int maxValue)
    {
        final IntegerPickerFragment fragment = new IntegerPickerFragment();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResourceId);
        args.putInt("currentValue", currentValue);
        args.putInt("maxValue", maxValue);
        fragment.setArguments(args);
        return fragment;
    }

    public void setEventHandler(IntegerPickerEventHandler eventHandler)
    {
        // Registers the handler with the base picker too. Without a handler, both buttons just
        // close the dialog.
        super.setEventHandler(eventHandler);
        this.eventHandler = eventHandler;
    }

    /**
     * Keeps the dialled value across recreation. Falls back to the initial value if numberPicker does not exist yet.
     */
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putInt("value", numberPicker != null ? numberPicker.getValue() : getArguments().getInt("currentValue"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final int titleResourceId = getArguments().getInt("titleResourceId");
        final Integer currentValue = getArguments().getInt("currentValue");
        final Integer maxValue = getArguments().getInt("maxValue");

        View dialogLayout = View.inflate(getActivity(), R.layout.one_column_picker, null);

        numberPicker = (NumberPicker) dialogLayout.findViewById(R.id.picker_column);
        // The range is fixed at 0 to maxValue. For example, a max of 10 and a current value of 3
        // open the wheel on 3 with 11 choices.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(maxValue);
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setValue(currentValue);

        // The saved value is applied after the argument value so the user's dialling survives
        // recreation; onSaveInstanceState always writes one.
        if (savedInstanceState != null)
        {
            numberPicker.setValue(savedInstanceState.getInt("value"));
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(titleResourceId)
                .setView(dialogLayout)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                {
                    if(eventHandler != null)
                    {
                        // Reports the raw wheel value, which is the number shown because no
                        // display strings are set.
                        eventHandler.onOkClicked(numberPicker.getValue());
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
