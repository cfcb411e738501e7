/*
 * Shows a dialog with month and year wheels, starting from the YearMonth in the fragment
 * arguments, and passes the chosen month and year to the registered handler when OK is pressed.
 * The pickers are locals captured by the button listeners, and no position is saved, so a
 * recreated dialog starts again from the argument value. Cancel calls a separate callback; with no
 * handler, both buttons only close the dialog.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment2;

import org.joda.time.YearMonth;

public class MonthYearPickerFragment2 extends PickerFragment2 {

	public interface MonthYearPickerEventHandler extends PickerEventHandler {
		void onOkClicked(YearMonth yearMonth);
		void onCancelledClicked();
	}

	private MonthYearPickerEventHandler eventHandler;

	public static MonthYearPickerFragment2 newInstance(int titleResourceId, YearMonth currentValue) {

		MonthYearPickerFragment2 yearMonthPickerFragment = new MonthYearPickerFragment2();

		Bundle bundle = new Bundle();
		bundle.putInt("titleResourceId", titleResourceId);
		bundle.putSerializable("currentValue", currentValue);
		yearMonthPickerFragment.setArguments(bundle);

		return yearMonthPickerFragment;
	}

	/**
	 * The listeners read this field at click time, so a handler set after the dialog is built is
	 * still called.
	 */
	public void setEventHandler(MonthYearPickerEventHandler eventHandler) {
		super.setEventHandler(eventHandler);
		this.eventHandler = eventHandler;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Picker values are not saved
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		int titleResourceId = getArguments().getInt("titleResourceId");
		YearMonth currentValue = (YearMonth) getArguments().getSerializable("currentValue");

		View view = View.inflate(getActivity(), R.layout.month_year_picker, null);

		String[] monthsArray = getResources().getStringArray(R.array.month_names);

		// Month Picker
		final NumberPicker monthPicker = view.findViewById(R.id.picker_month);
		// Positions 0 to 11 stand for Joda months 1 to 12: May, month 5, shows at index 4, and OK
		// adds one back.
		monthPicker.setMinValue(0);
		monthPicker.setMaxValue(11);
		monthPicker.setWrapSelectorWheel(true);
		monthPicker.setDisplayedValues(monthsArray);
		monthPicker.setValue(currentValue.getMonthOfYear() - 1);

		// Year Picker
		final NumberPicker yearPicker = view.findViewById(R.id.picker_year);
		// Offers the current year and the 110 years before it.
		yearPicker.setMinValue(YearMonth.now().getYear() - 110);
		yearPicker.setMaxValue(YearMonth.now().getYear());
		yearPicker.setWrapSelectorWheel(true);
		yearPicker.setValue(currentValue.getYear());
		
		// Keep focus off the pickers' input fields
		monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		
		return new AlertDialog.Builder(getActivity())
				.setTitle(titleResourceId)
				.setView(view)
				.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
					if (eventHandler != null) {

						// Today's YearMonth is only a base; both of its fields are replaced with
						// the picked values.
						YearMonth yearMonth = YearMonth.now()
								.withYear(yearPicker.getValue())
								.withMonthOfYear(monthPicker.getValue() + 1);

						eventHandler.onOkClicked(yearMonth);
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
