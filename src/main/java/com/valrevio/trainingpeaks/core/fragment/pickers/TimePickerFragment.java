/*
 * Wraps the platform TimePickerDialog, starting from a LocalTime in the arguments, and reports the
 * set time to the handler as a LocalTime with zero seconds. The dialog's own state is saved under
 * one key and restored into the new dialog on recreation. A flag lets only the first onTimeSet per
 * fragment instance reach the handler.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;

import org.joda.time.LocalTime;

public class TimePickerFragment extends PickerFragment implements TimePickerDialog.OnTimeSetListener {

	public interface TimeChangedHandler extends PickerEventHandler {
		void onTimeChanged(LocalTime time);
	}

	private TimeChangedHandler timeChangedHandler;
	private boolean called = false;

	public static TimePickerFragment newInstance(LocalTime selectedTime) {
		TimePickerFragment dialog = new TimePickerFragment();

		Bundle args = new Bundle();
		args.putSerializable("time", selectedTime);
		dialog.setArguments(args);

		return dialog;
	}

	public void setOnTimeChangedHandler(TimeChangedHandler timeChangedHandler) {
		super.setEventHandler(timeChangedHandler);
		this.timeChangedHandler = timeChangedHandler;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBundle("dialogState", getDialog().onSaveInstanceState());
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		LocalTime selectedTime = (LocalTime) getArguments().getSerializable("time");

		// A missing argument starts the dialog at 00:00.
		if (selectedTime == null)
			selectedTime = LocalTime.MIDNIGHT;

		int hour = selectedTime.getHourOfDay();
		int minute = selectedTime.getMinuteOfHour();

		// The last argument picks 12-hour or 24-hour display to follow the device setting.
		TimePickerDialog timePickerDialog =
				new TimePickerDialog(
						getActivity(),
						this, hour, minute,
						DateFormat.is24HourFormat(getActivity()));
		
		timePickerDialog.setCancelable(true);
		
    	// Restoring after construction replaces the argument hour and minute with what the user
    	// had dialed.
    	if (savedInstanceState != null) {
     		Bundle dialogState = savedInstanceState.getBundle("dialogState");

    		if (dialogState != null)
    			timePickerDialog.onRestoreInstanceState(dialogState);
		}

		return timePickerDialog;
	}

	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {

		// Only the first call is reported
		if (called)
			return;

		// Set even when no handler is registered; the flag is not saved, so a recreated fragment
		// reports again.
		called = true;

		LocalTime time = new LocalTime(hour, minute, 0);

		if (timeChangedHandler != null)
			timeChangedHandler.onTimeChanged(time);
	}
}
