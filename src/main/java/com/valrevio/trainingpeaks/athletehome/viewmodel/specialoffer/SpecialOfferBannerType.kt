package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer

/**
 *  An enum describing the Special Offer banners that we can show to an athlete.
 */
enum class SpecialOfferBannerType {
    /**
     *  A special offer for the 2025 Cyber promotion.
     */
    CyberPromo2025,

    /**
     * When no banner should be shown.
     */
    None
}
