/*
 * Holds the card background, CTA background and CTA text color resource id.
 */
package com.valrevio.trainingpeaks.athletehome.compose

import androidx.annotation.ColorRes

data class SpecialOfferCardTheme(
    val cardBackground: AnyBackground,
    val ctaBackground: AnyBackground,
    @ColorRes val ctaTextColor: Int,
)
