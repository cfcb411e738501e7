/*
 * Shows a single wheel of labels loaded from a string-array resource, starts on the entry matching
 * the given string, and returns the chosen label to the handler on OK. newInstance puts the title,
 * array resource and starting string in the arguments. onCreateDialog finds the starting index and
 * builds the picker into a field, so onSaveInstanceState can store its index for a later
 * onCreateDialog to restore. Cancel calls a separate callback.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;

import java.util.Arrays;
import java.util.List;

public class OneColumnPickerFragment extends PickerFragment {

	public interface OneColumnPickerFragmentHandler extends PickerEventHandler {
		void onOkClicked(String value);
		void onCancelledClicked();
	}

	private NumberPicker valuePicker;
	private OneColumnPickerFragmentHandler eventHandler;

	public static OneColumnPickerFragment newInstance(int titleResourceId, String currentValue, int pickerArrayResource) {

		OneColumnPickerFragment oneColumnPickerFragmentInstance = new OneColumnPickerFragment();

		Bundle bundle = new Bundle();
		bundle.putInt("titleResourceId", titleResourceId);
		bundle.putInt("pickerArrayResource", pickerArrayResource);
		bundle.putSerializable("currentValue", currentValue);
		oneColumnPickerFragmentInstance.setArguments(bundle);

		return oneColumnPickerFragmentInstance;
	}

	public void setEventHandler(OneColumnPickerFragmentHandler eventHandler) {
		super.setEventHandler(eventHandler);
		this.eventHandler = eventHandler;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (valuePicker != null) {
			outState.putInt("currentIndex", valuePicker.getValue());
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		final int titleResourceId = getArguments().getInt("titleResourceId");
		String currentValue = (String) getArguments().getSerializable("currentValue");

		// A null or empty start is replaced by the empty_string resource. It can then match an
		// entry holding that text, and the loop below never calls equalsIgnoreCase on null.
		if (currentValue == null || currentValue.isEmpty())
			currentValue = getContext().getString(R.string.empty_string);

		int pickerArrayResource = getArguments().getInt("pickerArrayResource");

		String[] pickerStringArray = getResources().getStringArray(pickerArrayResource);
		final List<String> pickerArray = Arrays.asList(pickerStringArray);

		// Stays 0 when nothing matches, so the first entry is shown.
		int currentIndex = 0;

		for (int i = 0; i < pickerArray.size(); i += 1) {
			// There is no break, so with duplicate matches the last one wins: "Run" in [run, Bike,
			// RUN] selects index 2.
			if (currentValue.equalsIgnoreCase(pickerArray.get(i))) {
				currentIndex = i;
			}
		}

		View view = View.inflate(getActivity(), R.layout.one_column_picker, null);

		valuePicker = (NumberPicker) view.findViewById(R.id.picker_column);
		valuePicker.setMinValue(0);
		// One position per array entry, 0 to size - 1, lining up with the labels set below.
		valuePicker.setMaxValue(pickerArray.size() - 1);
		// If wrapping is rejected, the picker keeps its default wrap setting and the dialog still
		// opens.
		try {
			valuePicker.setWrapSelectorWheel(true);
		} catch (IllegalStateException e) {
			// Wrapping is optional; ignore failures
		}

		valuePicker.setDisplayedValues(pickerStringArray);
		valuePicker.setValue(currentIndex);

		// Keep focus off the picker's input field
		valuePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		// Replaces the matched index with the one saved before recreation.
		if(savedInstanceState != null){
			valuePicker.setValue(savedInstanceState.getInt("currentIndex"));
		}

		return new AlertDialog.Builder(getActivity())
				.setTitle(titleResourceId)
				.setView(view)
				.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
					if (eventHandler != null) {
						int index = valuePicker.getValue();
						// Returns the resource label, which may differ in case from the value
						// passed in.
						eventHandler.onOkClicked(pickerArray.get(index));
					}
				})
				.setNegativeButton(R.string.cancel, (dialog, whichButton) -> {
					if (eventHandler != null) {
						eventHandler.onCancelledClicked();
					}
				})
				.create();
	}
}
