/*
 * Binding adapters for plain views: visibility and image tint.
 */
package com.valrevio.common.ui.bindingadapters

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener

@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Tints the image with a colour resource; 0 removes the tint. */
@BindingAdapter("imageTintRes")
fun imageTintRes(imageView: ImageView, @ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(imageView,
        if (colorRes == 0) null else ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes)))
}

/** Hands the view's focus changes to the listener; null removes it. */
@BindingAdapter("focusChangedListener")
fun bindFocusChangedListener(view: View, listener: TpOnFocusChangedListener?) {
    view.onFocusChangeListener = listener?.let { View.OnFocusChangeListener { _, hasFocus -> it.onFocusChanged(hasFocus) } }
}
