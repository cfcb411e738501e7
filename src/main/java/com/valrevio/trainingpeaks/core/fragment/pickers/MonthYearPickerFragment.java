/*
 * Shows a dialog with a month wheel and a year wheel, starting from a YearMonth passed in the
 * fragment arguments, and gives the chosen month and year to the registered handler when OK is
 * pressed. newInstance stores the title and starting value in the arguments. onCreateDialog builds
 * both pickers into fields, so onSaveInstanceState can store their positions and the next
 * onCreateDialog can put them back. Cancel goes to its own callback, and with no handler set both
 * buttons only close the dialog.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;

import org.joda.time.YearMonth;

public class MonthYearPickerFragment extends PickerFragment {

	public interface MonthYearPickerEventHandler extends PickerEventHandler {
		void onOkClicked(YearMonth yearMonth);
		void onCancelledClicked();
	}

	private NumberPicker yearPicker;
	private NumberPicker monthPicker;
	private MonthYearPickerEventHandler eventHandler;

	public static MonthYearPickerFragment newInstance(int titleResourceId, YearMonth currentValue) {

		MonthYearPickerFragment yearMonthPickerFragment = new MonthYearPickerFragment();

		Bundle bundle = new Bundle();
		bundle.putInt("titleResourceId", titleResourceId);
		bundle.putSerializable("currentValue", currentValue);
		yearMonthPickerFragment.setArguments(bundle);

		return yearMonthPickerFragment;
	}

	/**
	 * Registers the handler with the base class and keeps a typed copy, which the button listeners
	 * read at click time.
	 */
	public void setEventHandler(MonthYearPickerEventHandler eventHandler) {
		super.setEventHandler(eventHandler);
		this.eventHandler = eventHandler;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Both pickers are assigned together in onCreateDialog, so checking one covers both;
		// before the dialog exists nothing is saved.
		if (monthPicker != null) {
			outState.putInt("currentMonth", monthPicker.getValue());
			outState.putInt("currentYear", yearPicker.getValue());
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		int titleResourceId = getArguments().getInt("titleResourceId");
		YearMonth currentValue = (YearMonth) getArguments().getSerializable("currentValue");

		View view = View.inflate(getActivity(), R.layout.month_year_picker, null);

		String[] monthsArray = getResources().getStringArray(R.array.month_names);

		// Month Picker
		monthPicker = (NumberPicker) view.findViewById(R.id.picker_month);
		// Indexes 0 to 11 select the month names, while Joda months run 1 to 12, so March (month
		// 3) sits at index 2 and OK adds the one back.
		monthPicker.setMinValue(0);
		monthPicker.setMaxValue(11);
		monthPicker.setWrapSelectorWheel(true);
		monthPicker.setDisplayedValues(monthsArray);
		monthPicker.setValue(currentValue.getMonthOfYear() - 1);

		// Year Picker
		yearPicker = (NumberPicker) view.findViewById(R.id.picker_year);
		// Covers the current year and the 110 years before it.
		yearPicker.setMinValue(YearMonth.now().getYear() - 110);
		yearPicker.setMaxValue(YearMonth.now().getYear());
		yearPicker.setWrapSelectorWheel(true);
		yearPicker.setValue(currentValue.getYear());
		
		// Keep focus off the pickers' input fields
		monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		
		// Runs after the argument value is set, so after recreation the saved positions win.
		if(savedInstanceState != null) {
			monthPicker.setValue(savedInstanceState.getInt("currentMonth"));
			yearPicker.setValue(savedInstanceState.getInt("currentYear"));
		}

		return new AlertDialog.Builder(getActivity())
				.setTitle(titleResourceId)
				.setView(view)
				.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
					if (eventHandler != null) {

						// Today's YearMonth is only a base; both fields are overwritten, so the
						// result is exactly the picked year and month.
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
