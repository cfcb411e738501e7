package com.valrevio.common.ui.components.viewpagers

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that leaves window insets alone: ViewPager itself consumes them and hands them to
 * every page, which pads full-screen pages twice.
 */
class NoInsetsViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }
}
