/*
 * Binding adapter for an "imageSize" attribute: sets an ImageView's width and height to the same
 * size, or to wrap_content when the size is null; fractions truncate, so 24.7 becomes 24.
 */
package com.valrevio.trainingpeaks.notification.view

import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("imageSize")
fun setImageSize(imageView: ImageView, size: Float?) {
    val lp = imageView.layoutParams
    lp.width = size?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
    lp.height = size?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
    imageView.setLayoutParams(lp)
}
