package com.valrevio.trainingpeaks.activityfeed.view

/** Opens the feed's date picker. */
interface DatePickerClickListener {
    fun onDatePickerClicked()
}
