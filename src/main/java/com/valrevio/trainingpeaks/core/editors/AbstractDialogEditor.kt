/*
 * Base of the editors that show a picker dialog: it is the picker's event handler, ignores the
 * dialog's dismissal, and passes a value the subclass reports through notifyValueChanged to the
 * listener set with setOnValueChangedListener.
 */
package com.valrevio.trainingpeaks.core.editors

import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment.PickerEventHandler

abstract class AbstractDialogEditor<T> : PickerEventHandler {
    private var onValueChangedListener: ((T?) -> Unit)? = null

    fun setOnValueChangedListener(listener: (T?) -> Unit) {
        onValueChangedListener = listener
    }

    protected fun notifyValueChanged(value: T?) {
        onValueChangedListener?.invoke(value)
    }

    override fun onDismiss() {}
}
