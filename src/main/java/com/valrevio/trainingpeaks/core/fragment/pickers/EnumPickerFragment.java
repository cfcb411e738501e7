/*
 * Shows a single-choice list, taken from a string array resource, in an AlertDialog and reports
 * the chosen position. The checked position lives in currentValue. It is set from the arguments,
 * updated on each tap, and saved along with the dialog's own state so it can be restored after
 * recreation. A tap reports the change at once, OK reports the final position, and Cancel only
 * notifies the handler.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;

public class EnumPickerFragment extends PickerFragment
{
    public static interface EnumPickerEventHandler extends PickerEventHandler
    {
        void onSelectionChanged(int newSelection);
        void onOkClicked(int finalSelection);
        void onCancelledClicked();
    }

    private EnumPickerEventHandler eventHandler;
    /**
     * Zero-based position of the checked row in the values array; newInstance stores its third
     * argument here.
     */
    private int currentValue;

    public EnumPickerFragment()
    {
        super();
    }

    public static EnumPickerFragment newInstance(int titleResourceId, int valuesResourceId, int currentValueResourceId)
    {
        final EnumPickerFragment fragment = new EnumPickerFragment();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResourceId);
        args.putInt("valuesResourceId", valuesResourceId);
        args.putInt("currentValue", currentValueResourceId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setEventHandler(EnumPickerEventHandler eventHandler)
    {
        super.setEventHandler(eventHandler);
        this.eventHandler = eventHandler;
    }

    public void onSaveInstanceState(Bundle outState)
    {
        outState.putInt("currentValue", currentValue);
        // The dialog's own state carries the list's checked row, which the Builder would otherwise
        // set back to the position from the arguments.
        outState.putBundle("dialogState", getDialog().onSaveInstanceState());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final int titleResourceId = getArguments().getInt("titleResourceId");
        final int valuesResourceId = getArguments().getInt("valuesResourceId");
        currentValue = getArguments().getInt("currentValue");

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(titleResourceId)
                .setSingleChoiceItems(valuesResourceId, currentValue, (dlg, which) ->
                {
                    currentValue = which;
                    if(eventHandler != null)
                    {
                        eventHandler.onSelectionChanged(which);
                    }
                })
                .setPositiveButton(R.string.ok, (dlg, which) ->
                {
                    if(eventHandler != null)
                    {
                        eventHandler.onOkClicked(currentValue);
                    }
                })
                .setNegativeButton(R.string.cancel, (dlg, which) ->
                {
                    if(eventHandler != null)
                    {
                        eventHandler.onCancelledClicked();
                    }
                })
                .create();

        // Restoring after create() lets the saved check state override the one given to the
        // Builder.
        if(savedInstanceState != null)
        {
            currentValue = savedInstanceState.getInt("currentValue");
            dialog.onRestoreInstanceState(savedInstanceState.getBundle("dialogState"));
        }

        return dialog;
    }
}
