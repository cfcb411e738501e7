/*
 * Presents one wheel of labels from a string-array resource and starts it on the entry equal,
 * ignoring case, to a given string. The selected label goes to the handler on OK. The title, array
 * resource and starting string travel in the fragment arguments. onCreateDialog builds the picker
 * into a field that onSaveInstanceState reads to store the index, and the saved index is put back
 * when the dialog is created again. Cancel goes to its own callback, and with no handler both
 * buttons only dismiss.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment2;

import java.util.Arrays;
import java.util.List;

public class OneColumnPickerFragment2 extends PickerFragment2 {

	public interface OneColumnPickerFragmentHandler extends PickerEventHandler {
		void onOkClicked(String value);
		void onCancelledClicked();
	}

	private OneColumnPickerFragmentHandler eventHandler;
	private NumberPicker valuePicker;

	public static OneColumnPickerFragment2 newInstance(int titleResourceId, String currentValue, int pickerArrayResource) {

		OneColumnPickerFragment2 oneColumnPickerFragmentInstance = new OneColumnPickerFragment2();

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
		int pickerArrayResource = getArguments().getInt("pickerArrayResource");

		String[] pickerStringArray = getResources().getStringArray(pickerArrayResource);
		final List<String> pickerArray = Arrays.asList(pickerStringArray);

		// Used when the value is null or matches no entry; an empty string matches only an empty
		// entry.
		int currentIndex = 0;

		for (int i = 0; i < pickerArray.size(); i += 1) {
			// The null test guards equalsIgnoreCase, and with no break the last of several matches
			// is chosen.
			if (currentValue != null && currentValue.equalsIgnoreCase(pickerArray.get(i))) {
				currentIndex = i;
			}
		}

		View view = View.inflate(getActivity(), R.layout.one_column_picker, null);

		valuePicker = view.findViewById(R.id.picker_column);
		valuePicker.setMinValue(0);
		// Positions 0 to size - 1, one for each label handed to setDisplayedValues.
		valuePicker.setMaxValue(pickerArray.size() - 1);
		// A rejected wrap setting is ignored so the dialog is still built.
		try {
			valuePicker.setWrapSelectorWheel(true);
		} catch (IllegalStateException e) {
			// Wrapping is optional; ignore failures
		}

		valuePicker.setDisplayedValues(pickerStringArray);
		valuePicker.setValue(currentIndex);

		// Keep focus off the picker's input field
		valuePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		// Runs after the initial setValue, so after recreation the saved index replaces the
		// matched one.
		if(savedInstanceState != null){
			valuePicker.setValue(savedInstanceState.getInt("currentIndex"));
		}

		return new AlertDialog.Builder(getActivity())
				.setTitle(titleResourceId)
				.setView(view)
				.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
					if (eventHandler != null) {
						// The wheel value indexes the same array the labels came from, so the
						// handler gets that exact resource string.
						int index = valuePicker.getValue();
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
