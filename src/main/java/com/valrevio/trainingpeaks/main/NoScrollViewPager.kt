/*
 * A ViewPager whose canScroll reports every child as scrollable, so the pager leaves horizontal
 * drags to its children instead of intercepting them to change page.
 */
package com.valrevio.trainingpeaks.main

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int) = true

}
