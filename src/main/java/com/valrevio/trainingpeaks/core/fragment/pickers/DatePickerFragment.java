/*
 * Wraps a date picker dialog in a fragment. newInstance stores the initial date and optional lower
 * and upper bounds as Joda LocalDate values in the arguments. onCreateDialog converts them into
 * the dialog's year, zero-based month and day, plus bounds in milliseconds. onDateSet turns the
 * chosen values back into a LocalDate for the DateChangedHandler. The called flag limits each
 * instance to one report, and the dialog's own state is saved as a nested bundle and restored
 * after the bounds are applied.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;
import com.valrevio.trainingpeaks.core.util.ui.DatePickerDialogWrapper;

import org.joda.time.LocalDate;

@SuppressWarnings("SameParameterValue")
public class DatePickerFragment extends  PickerFragment implements DatePickerDialog.OnDateSetListener
{
    public interface DateChangedHandler extends PickerEventHandler
    {
        void onDateChanged(LocalDate date);
    }

    private DateChangedHandler dateChangedHandler;
    /**
     * Set by the first onDateSet call and never cleared, so later calls on the same instance
     * report nothing.
     */
    private boolean called = false;


    public static DatePickerFragment newInstance(LocalDate date)
    {
        return newInstance(date, null, null);
    }

    public static DatePickerFragment newInstance(LocalDate date, LocalDate minDate, LocalDate maxDate)
    {
        DatePickerFragment f = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putSerializable("date", date);
        args.putSerializable("minDate", minDate);
        args.putSerializable("maxDate", maxDate);
        f.setArguments(args);
        return f;
    }

    /**
     * Registers the handler with the PickerFragment base and keeps a typed reference for
     * onDateSet.
     */
    public void setOnDateChangedHandler(DateChangedHandler dateChangedHandler)
    {
        super.setEventHandler(dateChangedHandler);
        this.dateChangedHandler = dateChangedHandler;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Saves the whole dialog state under a single key; onCreateDialog passes it back to the
        // dialog when the fragment is recreated.
        outState.putBundle("dialogState", getDialog().onSaveInstanceState());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Use the date passed in as the initial date in the picker
        LocalDate localDate = (LocalDate)getArguments().getSerializable("date");
        LocalDate minDate = (LocalDate)getArguments().getSerializable("minDate");
        LocalDate maxDate = (LocalDate)getArguments().getSerializable("maxDate");
        int year = localDate.getYear();
        // The platform dialog counts months from 0 while LocalDate counts from 1, so 15 March
        // becomes month 2, day 15.
        int month = localDate.getMonthOfYear() - 1;
        int day = localDate.getDayOfMonth();

        DatePickerDialogWrapper datePickerDialog = new DatePickerDialogWrapper(getActivity(), year, month, day, this);
        if (minDate != null)
            datePickerDialog.getDatePicker().setMinDate(minDate.toDateTimeAtStartOfDay().getMillis());
        if (maxDate != null)
            datePickerDialog.getDatePicker().setMaxDate(maxDate.toDateTimeAtStartOfDay().getMillis());

        if (savedInstanceState != null)
        {
            // Restored after the bounds are set, so the saved picker state replaces the initial
            // date taken from the arguments.
            datePickerDialog.onRestoreInstanceState(savedInstanceState.getBundle("dialogState"));
        }

        return datePickerDialog;

    }

    public void onDateSet(DatePicker view, int year, int month, int day)
    {

        // Only report the first date set.
        if (!called)
        {
            // Turns the zero-based month back into LocalDate's one-based month: month 2 from the
            // picker becomes March.
            LocalDate localDate = new LocalDate(year, month + 1, day);
            called = true;
            if (dateChangedHandler != null)
            {
                dateChangedHandler.onDateChanged(localDate);
            }
        }
    }
}
