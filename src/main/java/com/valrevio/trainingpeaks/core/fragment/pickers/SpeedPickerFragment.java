/*
 * Edits a speed as whole units plus hundredths on two number wheels and returns the combined value
 * as a double on OK. newInstance splits the incoming speed into the two parts and stores them as
 * ints in the arguments. onCreateDialog starts the wheels from them, and onSaveInstanceState
 * stores the wheel values so a recreated dialog resumes where the user left off. A label between
 * the wheels shows the default locale's decimal separator. Cancel goes to a separate callback.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;

import java.text.DecimalFormatSymbols;

public class SpeedPickerFragment extends PickerFragment {

	public interface SpeedPickerEventHandler extends PickerEventHandler {
		void onOkClicked(double speed);
		void onCancelledClicked();
	}

	private SpeedPickerEventHandler eventHandler;
	private NumberPicker onesNumberPicker;
	private NumberPicker decimalNumberPicker;

	public static SpeedPickerFragment newInstance(int titleResourceId, double speed) {

		SpeedPickerFragment speedPickerFragment = new SpeedPickerFragment();

		Bundle bundle = new Bundle();
		bundle.putInt("titleResourceId", titleResourceId);
        // Splits speed into whole units and hundredths. For 7.25, round(725.0) % 100 = 25 and
        // round(725.0) / 100 = 7.
        int currentDecimalValue = (int) (Math.round(speed * 100) % 100);
        int currentOnesValue = (int) (Math.round(speed * 100) / 100);
        bundle.putInt("currentDecimalValue", currentDecimalValue);
        bundle.putInt("currentOnesValue", currentOnesValue);
		speedPickerFragment.setArguments(bundle);

		return speedPickerFragment;
	}

	public void setEventHandler(SpeedPickerEventHandler eventHandler) {
		super.setEventHandler(eventHandler);
		this.eventHandler = eventHandler;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Both wheels are created together in onCreateDialog, so one null check covers both.
		if (onesNumberPicker != null) {
			outState.putInt("ones", onesNumberPicker.getValue());
			outState.putInt("decimal", decimalNumberPicker.getValue());
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		int titleResourceId = getArguments().getInt("titleResourceId");
        // Stored as ints, so only two decimal places survive: 7.256 rounds to 726 hundredths,
        // giving 7 and 26.
        Integer currentOnesValue = getArguments().getInt("currentOnesValue");
		Integer currentDecimalValue = getArguments().getInt("currentDecimalValue");

		View view = View.inflate(getActivity(), R.layout.speed_picker, null);

		// Ones Number Picker
		onesNumberPicker = (NumberPicker) view.findViewById(R.id.ones);
		onesNumberPicker.setMinValue(0);
		// Whole units range from 0 to 200.
		onesNumberPicker.setMaxValue(200);
		onesNumberPicker.setWrapSelectorWheel(true);
        onesNumberPicker.setValue(currentOnesValue);

		// Taken from the default locale, so where the separator is a comma the wheels read 7 , 25,
		// while the returned double is the same.
		char decimal_point = DecimalFormatSymbols.getInstance().getDecimalSeparator();
		TextView separator = (TextView) view.findViewById(R.id.decimal_separator);
		separator.setText(decimal_point + "");

		// Tens Number Picker
		decimalNumberPicker = (NumberPicker) view.findViewById(R.id.tens);
		decimalNumberPicker.setMinValue(0);
		// Holds hundredths, 0 to 99, so each step is worth 0.01.
		decimalNumberPicker.setMaxValue(99);
		decimalNumberPicker.setWrapSelectorWheel(true);
		decimalNumberPicker.setValue(currentDecimalValue);

		// Applied after the argument values, so saved positions take precedence after recreation.
		if (savedInstanceState != null) {
			onesNumberPicker.setValue(savedInstanceState.getInt("ones"));
			decimalNumberPicker.setValue(savedInstanceState.getInt("decimal"));
		}

		return new AlertDialog.Builder(getActivity())
				.setTitle(titleResourceId)
				.setView(view)
				.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
                    if (eventHandler != null) {
                        // Recombines the parts: 7 and 25 give 7 + 0.25 = 7.25, within double
                        // precision; the largest reachable value is 200.99.
                        double speed = onesNumberPicker.getValue() + (decimalNumberPicker.getValue() * 0.01);
                        eventHandler.onOkClicked(speed);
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
