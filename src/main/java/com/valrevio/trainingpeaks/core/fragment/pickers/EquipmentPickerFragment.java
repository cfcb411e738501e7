/*
 * Lets the user pick one equipment item from a single NumberPicker wheel and reports the item's
 * id. newInstance copies the items into an ArrayList so they can be stored in the arguments.
 * onCreateDialog turns the items into display names, finds the wheel position of the current id,
 * and applies a saved position if there is one. The wheel holds list positions, which OK maps back
 * to an equipment id, or to null when the list is empty.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;
import com.valrevio.trainingpeaks.core.model.user.EquipmentItem;

import java.util.ArrayList;
import java.util.List;

public class EquipmentPickerFragment extends PickerFragment
{
    public static interface EquipmentPickerFragmentHandler extends PickerEventHandler
    {
        void onOkClicked(Integer equipmentId);
        void onCancelledClicked();
    }

    private EquipmentPickerFragmentHandler eventHandler;

    /**
     * Holds positions into equipmentItems, from 0 to size minus 1; null until onCreateDialog runs.
     */
    private NumberPicker valuePicker;
    
    public static EquipmentPickerFragment newInstance(int titleResourceId, int currentEquipmentId, List<EquipmentItem> equipmentItems)
    {
        final EquipmentPickerFragment fragment = new EquipmentPickerFragment();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResourceId);
        args.putSerializable("currentEquipmentId", currentEquipmentId);
        args.putSerializable("equipmentItems", new ArrayList<>(equipmentItems));
        fragment.setArguments(args);
        return fragment;
    }

    public void setEventHandler(EquipmentPickerFragmentHandler eventHandler)
    {
        super.setEventHandler(eventHandler);
        this.eventHandler = eventHandler;
    }

    public void onSaveInstanceState(Bundle outState)
    {
        if(valuePicker != null)
        {
            outState.putInt("currentIndex", valuePicker.getValue());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final int titleResourceId = getArguments().getInt("titleResourceId");
        final int currentEquipmentId = getArguments().getInt("currentEquipmentId");
        final List<EquipmentItem> equipmentItems = (ArrayList) getArguments().getSerializable("equipmentItems");

        // Stays 0 when no item has the current id, so the first item is preselected.
        int defaultIndex = 0;
        int defaultValueEquipmentId = currentEquipmentId;
        String[] equipmentNames = new String[equipmentItems.size()];
        for(int i = 0; i < equipmentItems.size(); i++)
        {
            // The loop has no break, so with duplicate ids the last match wins. For example, ids
            // 4, 7, 9 with current id 7 give index 1.
            if(defaultValueEquipmentId == equipmentItems.get(i).getEquipmentId())
            {
                defaultIndex = i;
            }
            equipmentNames[i] = equipmentItems.get(i).getName();
            if(equipmentItems.get(i).getRetired())
            {
                // Retired items stay selectable and are only marked by the appended label.
                equipmentNames[i] += " " + getString(R.string.append_retired);
            }
        }

        View valuesPicker = View.inflate(getActivity(), R.layout.one_column_picker, null);
        valuePicker = (NumberPicker) valuesPicker.findViewById(R.id.picker_column);
        valuePicker.setMinValue(0);
        // With no items, the range and names are left unset, so the wheel holds only 0.
        if(!equipmentItems.isEmpty())
        {
            valuePicker.setMaxValue(equipmentItems.size() - 1);
            valuePicker.setDisplayedValues(equipmentNames);
            valuePicker.setValue(defaultIndex);
        }
        // Keeps the wheel's text field from taking focus, so names can be scrolled through but not
        // typed over.
        valuePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (savedInstanceState != null)
        {
            valuePicker.setValue(savedInstanceState.getInt("currentIndex"));
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(titleResourceId)
                .setView(valuesPicker)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                {
                    if(eventHandler != null)
                    {
                        final int newEquipmentIndex = valuePicker.getValue();
                        // An empty list reports null instead of indexing into it.
                        final Integer newEquipmentId = equipmentItems.isEmpty() ? null : equipmentItems.get(newEquipmentIndex).getEquipmentId();
                        eventHandler.onOkClicked(newEquipmentId);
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
