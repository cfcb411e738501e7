/*
 * Lists the what's-new pages in display order, each with its layout.
 */
package com.valrevio.trainingpeaks.onboarding

import androidx.annotation.LayoutRes

import com.valrevio.trainingpeaks.R

internal enum class WhatsNewPage(@param:LayoutRes val layoutId: Int) {
    Page1(R.layout.whats_new_page_1),
    Page2(R.layout.whats_new_page_2)
}
