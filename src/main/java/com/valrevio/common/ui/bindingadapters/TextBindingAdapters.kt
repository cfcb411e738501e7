package com.valrevio.common.ui.bindingadapters

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Lets the text's clickable spans take taps only while enabled.
 */
@BindingAdapter("enableOnClick")
fun enableOnClick(textView: TextView, enabled: Boolean) {
    textView.movementMethod = if (enabled) LinkMovementMethod.getInstance() else null
}
