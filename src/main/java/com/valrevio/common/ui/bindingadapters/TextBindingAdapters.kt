package com.valrevio.common.ui.bindingadapters

import android.text.method.LinkMovementMethod
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Lets the text's clickable spans take taps only while enabled.
 */
@BindingAdapter("enableOnClick")
fun enableOnClick(textView: TextView, enabled: Boolean) {
    textView.movementMethod = if (enabled) LinkMovementMethod.getInstance() else null
}

/**
 * Offers the string resources as the field's drop-down entries; picking one hands its position
 * in the list to the handler.
 */
@BindingAdapter("entries", "onItemClicked")
fun bindItemClickedHandler(view: AutoCompleteTextView, entries: List<Int>?, handler: ((Int) -> Unit)?) {
    val texts = entries.orEmpty().map { view.context.getString(it) }
    view.setAdapter(ArrayAdapter(view.context, android.R.layout.simple_dropdown_item_1line, texts))
    view.setOnItemClickListener { _, _, position, _ -> handler?.invoke(position) }
}
