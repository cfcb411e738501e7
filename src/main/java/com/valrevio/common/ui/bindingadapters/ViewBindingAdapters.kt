package com.valrevio.common.ui.bindingadapters

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Shows the view, or removes it from the layout.
 */
@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Tints the image with the colour resource; 0 takes the tint away.
 */
@BindingAdapter("imageTintRes")
fun imageTintRes(imageView: ImageView, colorRes: Int) {
    imageView.imageTintList = if (colorRes == 0) null else ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes))
}
