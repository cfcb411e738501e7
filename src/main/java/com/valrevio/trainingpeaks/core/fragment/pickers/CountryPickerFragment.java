/*
 * Lets the user pick one entry from a list of key/value pairs on a single-column NumberPicker
 * inside an alert dialog, and passes the chosen pair to a CountryPickerFragmentHandler on OK. The
 * list, the preselected key and the title resource travel in the fragment arguments. The wheel
 * position is saved in onSaveInstanceState and restored in onCreateDialog, where it takes
 * precedence over the preselected key. The handler is set through setEventHandler, which also
 * registers it with the PickerFragment base, and it does not survive recreation.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;
import com.valrevio.trainingpeaks.core.model.KeyValuePair;

import java.util.ArrayList;

public class CountryPickerFragment extends PickerFragment
{


    public interface CountryPickerFragmentHandler extends PickerEventHandler
    {
        void onCancelledClicked();

        void onOkClicked(KeyValuePair selectedCountry);
    }

    /**
     * The base class receives the handler as a PickerEventHandler, while this typed field is what
     * the OK and Cancel callbacks use, so both assignments are needed.
     */
    public void setEventHandler(CountryPickerFragmentHandler handler)
    {
        super.setEventHandler(handler);
        eventHandler = handler;
    }

    // instance-level members
    private NumberPicker countryPicker;
    private CountryPickerFragmentHandler eventHandler;

    public static CountryPickerFragment newInstance(int titleResourceId, String currentSelectionId, ArrayList<KeyValuePair> countryList)
    {
        CountryPickerFragment f = new CountryPickerFragment();
        Bundle args = new Bundle();
        args.putInt("titleResourceId", titleResourceId);
        args.putString("currentValue", currentSelectionId);
        args.putSerializable("countryList", countryList);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // countryPicker is null until onCreateDialog has run, so nothing is saved before then.
        if (countryPicker != null) {
            outState.putInt("currentIndex", countryPicker.getValue());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        int titleResourceId = getArguments().getInt("titleResourceId");
        // The default gives the matching loop below a non-null string to call equalsIgnoreCase on.
        String currentSelectionId = getArguments().getString("currentValue", "");

        // get countries
        final ArrayList<KeyValuePair> countryList = (ArrayList<KeyValuePair>) getArguments().getSerializable("countryList");

        // turn the KVP into a String[], up in here.
        String[] countryDisplayArrayValues = new String[countryList.size()];
        int currentIndex = 0;
        // Keys are compared ignoring case, and when more than one key matches, the last one wins
        // because currentIndex keeps being overwritten. With keys US, CA, us and current value
        // "us", index 2 is preselected. With no match, the first entry stays selected.
        for (int i = 0; i < countryList.size(); ++i)
        {
            if (currentSelectionId.equalsIgnoreCase(countryList.get(i).getKey()))
            {
                currentIndex = i;
            }
            countryDisplayArrayValues[i] = countryList.get(i).getValue();
        }

        View dtswrapper = View.inflate(getActivity(), R.layout.one_column_picker, null);
        countryPicker = (NumberPicker)dtswrapper.findViewById(R.id.picker_column);
        countryPicker.setMinValue(0);
        // Wheel values are indices into countryList, from 0 to size-1, and the labels shown are
        // the pair values; three countries give the range 0 to 2.
        countryPicker.setMaxValue(countryList.size() - 1);
        countryPicker.setWrapSelectorWheel(true);
        countryPicker.setDisplayedValues(countryDisplayArrayValues);
        countryPicker.setValue(currentIndex);
        // Blocking descendant focus keeps the picker's inner text field from gaining focus and
        // being edited, so the wheel is changed by scrolling only.
        countryPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        if (savedInstanceState != null)
        {
            // The saved index replaces the preselected one, so a recreated dialog keeps the row
            // the user had scrolled to.
            countryPicker.setValue(savedInstanceState.getInt("currentIndex"));
        }

        return new AlertDialog.Builder(getActivity()).setTitle(titleResourceId).setView(dtswrapper)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (eventHandler != null)
                    {
                        // The wheel value indexes back into the same list that built the labels,
                        // so the pair passed on is the one shown.
                        int selectedIndex = countryPicker.getValue();
                        eventHandler.onOkClicked(countryList.get(selectedIndex));
                    }
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (eventHandler != null)
                    {
                        eventHandler.onCancelledClicked();
                    }
                }).create();

    }


}
