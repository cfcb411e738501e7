/*
 * Shows a dialog with hour, minute and second number wheels, seeded from a Period passed in the
 * arguments, and hands the chosen duration back as a Period. newInstance packs the title, the
 * starting value and the picker type into the arguments bundle. onCreateDialog reads them back,
 * inflates the layout, sets each wheel's range and formatter, and hides the hours or seconds wheel
 * according to the type. onSaveInstanceState stores the wheel values, and onCreateDialog reapplies
 * them over the argument value when the dialog is recreated.
 */
package com.valrevio.common.ui.components.pickers

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.valrevio.common.ui.R
import com.valrevio.trainingpeaks.core.fragment.pickers.DurationPickerType
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment

import org.joda.time.Period

open class DurationPickerFragment : PickerFragment() {
    /**
     * Typed copy of the handler, so that onOkClicked and onCancelledClicked can be called on it;
     * while it is null, the OK and Cancel taps reach no one.
     */
    private var eventHandler: DurationPickerEventHandler? = null
    protected var hoursNumberPicker : NumberPicker? = null
    protected var minutesNumberPicker : NumberPicker? = null
    protected var secondsNumberPicker : NumberPicker? = null

    interface DurationPickerEventHandler : PickerFragment.PickerEventHandler {
        fun onOkClicked(duration: Period?)
        fun onCancelledClicked()
    }

    fun setEventHandler(eventHandler: DurationPickerEventHandler) {
        super.setEventHandler(eventHandler)
        this.eventHandler = eventHandler
    }

    /**
     * Uses the same keys that onCreateDialog reads back. A null wheel leaves its key unset, and
     * getInt then gives 0 on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        hoursNumberPicker?.let {
            outState.putInt("hours", it.value)
        }

        minutesNumberPicker?.let {
            outState.putInt("minutes", it.value)
        }

        secondsNumberPicker?.let {
            outState.putInt("seconds", it.value)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog needs an attached activity both as its inflation context and as its builder
        // context.
        val activity: FragmentActivity = activity ?: throw NullPointerException(
            "DurationPickerFragment::onCreateDialog() - Activity is null! " +
                "Dumping state: savedInstanceState = $savedInstanceState, arguments = $arguments")

        // This is null when there are no arguments, and 0 when the key is absent. Either way, no
        // title is set.
        val titleResourceId = arguments?.getInt("titleResourceId")
        // A missing or non-Period value falls back to ten minutes, and a missing type falls back
        // to HMSType.
        val currentValue = arguments?.getSerializable("currentValue") as? Period ?: Period.minutes(10)
        val durationPickerType = arguments?.getSerializable("durationPickerType") as? DurationPickerType ?:
                                 DurationPickerType.HMSType

        val contextThemeWrapper: Context = activity
        val inflater = View.inflate(contextThemeWrapper, R.layout.duration_picker, null)

        hoursNumberPicker = inflater.findViewById(R.id.hours) as? NumberPicker
        hoursNumberPicker?.minValue = 0
        hoursNumberPicker?.maxValue = 99
        hoursNumberPicker?.setWrapSelectorWheel(true)
        hoursNumberPicker?.setFormatter { value -> getString(R.string.current_hr, value) }
        // toStandardSeconds converts the whole period to seconds, so Period(2, 30, 0, 0) gives 9000.
        // Hours, minutes and seconds are all derived from that total.
        val totalSeconds = currentValue.toStandardSeconds().seconds
        // A total of 9000 seconds gives 2 hours here.
        hoursNumberPicker?.value = totalSeconds / 3600

        minutesNumberPicker = inflater.findViewById(R.id.minutes) as? NumberPicker
        minutesNumberPicker?.minValue = 0
        minutesNumberPicker?.maxValue = 59
        minutesNumberPicker?.setWrapSelectorWheel(true)
        minutesNumberPicker?.setFormatter { value -> getString(R.string.number_min, value) }
        // A total of 9000 seconds gives 150 whole minutes, and 150 % 60 = 30.
        minutesNumberPicker?.value = (totalSeconds / 60) % 60

        secondsNumberPicker = inflater.findViewById<View>(R.id.seconds) as NumberPicker

        // Only visibility changes here, and the minutes wheel is always shown. A hidden wheel
        // keeps its seeded value, and that value still goes into the Period built on OK.
        when(durationPickerType) {
            DurationPickerType.HMSType -> {
                hoursNumberPicker?.visibility = View.VISIBLE
                secondsNumberPicker?.visibility = View.VISIBLE
            }
            DurationPickerType.MSType -> {
                hoursNumberPicker?.visibility = View.GONE
                secondsNumberPicker?.visibility = View.VISIBLE
            }
            DurationPickerType.HMType -> {
                hoursNumberPicker?.visibility = View.VISIBLE
                secondsNumberPicker?.visibility = View.GONE
            }
        }

        secondsNumberPicker?.setFormatter {value -> getString(R.string.number_sec, value) }
        secondsNumberPicker?.minValue = 0
        secondsNumberPicker?.maxValue = 59
        secondsNumberPicker?.setWrapSelectorWheel(true)
        // A total of 9000 seconds gives 0 here, so the example reads 2 h 30 m 0 s.
        secondsNumberPicker?.value = totalSeconds % 60

        // Restored picker values take precedence over the initial argument value
        savedInstanceState?.let {
            // A key that is missing from the bundle reads as 0.
            hoursNumberPicker?.value = it.getInt("hours")
            minutesNumberPicker?.value = it.getInt("minutes")
            secondsNumberPicker?.value = it.getInt("seconds")
        }

        val builder = AlertDialog.Builder(contextThemeWrapper)
            .setView(inflater)
                .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, id ->
                    val curHours = hoursNumberPicker?.value
                    val curMins = minutesNumberPicker?.value
                    val curSecs = secondsNumberPicker?.value

                    // A Period is reported only when all three wheels exist. Its fields stay as
                    // entered, for example hours 2, minutes 30 and seconds 0, with no
                    // normalisation.
                    if (curHours != null && curMins != null && curSecs != null) {
                        eventHandler?.onOkClicked(Period(curHours, curMins, curSecs, 0))
                    }
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, id ->
                    eventHandler?.onCancelledClicked()
                })


        if (titleResourceId != null && titleResourceId > 0) {
            builder.setTitle(titleResourceId)
        }

        return builder.create()
    }

    companion object {
        /**
         * The handler is not part of the arguments, so callers set it separately through
         * setEventHandler.
         */
        fun newInstance(titleResourceId: Int,
                        currentValue: Period,
                        durationPickerType: DurationPickerType): DurationPickerFragment {
            val frag = DurationPickerFragment()
            val args = Bundle()
            args.putInt("titleResourceId", titleResourceId)
            args.putSerializable("currentValue", currentValue)
            args.putSerializable("durationPickerType", durationPickerType)
            frag.arguments = args
            return frag
        }
    }

}
