/*
 * Editor for a date: shows a DatePickerFragment at the given date and passes the date the user
 * sets to the listener given with onValueChange. Built by Dagger, a new one for each edit.
 */
package com.valrevio.trainingpeaks.core.editors

import androidx.fragment.app.FragmentManager
import com.valrevio.trainingpeaks.core.fragment.pickers.DatePickerFragment
import org.joda.time.LocalDate
import javax.inject.Inject

class DateEditor @Inject constructor(
    private val fragmentManager: FragmentManager
) : AbstractDialogEditor<LocalDate>(), DatePickerFragment.DateChangedHandler {

    fun interface OnValueChangeListener {
        fun onValueChange(date: LocalDate)
    }

    fun onValueChange(listener: OnValueChangeListener): DateEditor {
        setOnValueChangedListener { date -> date?.let { listener.onValueChange(it) } }
        return this
    }

    fun edit(cancelable: Boolean, date: LocalDate) {
        val picker = DatePickerFragment.newInstance(date)
        picker.isCancelable = cancelable
        picker.setOnDateChangedHandler(this)
        picker.show(fragmentManager, TAG_DATE_EDITOR)
    }

    override fun onDateChanged(date: LocalDate) {
        notifyValueChanged(date)
    }

    companion object {
        const val TAG_DATE_EDITOR = "dateEditorDialog"
    }
}
