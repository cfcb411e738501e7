/*
 * Holds the text, banner type, theme and two callbacks a special offer card needs; both callbacks
 * default to doing nothing.
 */
package com.valrevio.trainingpeaks.athletehome.compose

import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.SpecialOfferBannerType

data class SpecialOfferCardViewState(
    val type: SpecialOfferBannerType,
    val title: String,
    val description: String,
    val ctaText: String,
    val specialOfferCardTheme: SpecialOfferCardTheme,
    val onCtaClick: () -> Unit = {},
    val onClose: () -> Unit = {}
)
