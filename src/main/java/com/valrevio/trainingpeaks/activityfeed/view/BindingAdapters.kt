/*
 * Binding adapters of the activity feed's layouts.
 */
@file:JvmName("BindingAdapters")

package com.valrevio.trainingpeaks.activityfeed.view

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Layouts set boldText to switch a TextView between bold and normal; a null typeface keeps the
 * default family.
 */
@BindingAdapter("boldText")
fun bindBoldText(textView: TextView, isBold: Boolean) {
    textView.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}
