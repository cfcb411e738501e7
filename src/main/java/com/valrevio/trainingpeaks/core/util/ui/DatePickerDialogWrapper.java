/*
 * Date picker dialog whose OK button passes the picker's current date to the given listener and
 * whose Cancel button just closes the dialog.
 */
package com.valrevio.trainingpeaks.core.util.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class DatePickerDialogWrapper extends DatePickerDialog {

  private final DatePicker datePicker = getDatePicker();

  public DatePickerDialogWrapper(Context context, int year, int month, int day, OnDateSetListener onDateSetListener) {
    super(context, null, year, month, day);
    setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> {});
    setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
      // The values are read when OK is pressed, and DatePicker counts months from 0.
      onDateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    });
  }
}
