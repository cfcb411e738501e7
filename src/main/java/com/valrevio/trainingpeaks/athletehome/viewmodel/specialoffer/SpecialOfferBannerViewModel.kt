/*
 * Decides whether to show the special offer banner and records the athlete's taps on it. A
 * combined flow of the current user and the stored last-dismissed date yields the banner type,
 * which is held eagerly in a StateFlow that starts at None. Tapping claim logs an analytics event
 * and navigates to the promo screen. Dismissing logs an event and stores today's date, which comes
 * back through the data store flow and hides the banner until a later day. Without an earlier
 * setLocation call, analytics events carry "unknown" as their location.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrevio.trainingpeaks.core.model.user.UserType
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.featureflag.FeatureFlagType
import com.valrevio.trainingpeaks.main.MainActivityNavigator
import com.valrevio.trainingpeaks.settings.AppSettings
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * The view model for the special offer banner.
 */
class SpecialOfferBannerViewModel @Inject constructor(
    private val rxDataModel: RxDataModel,
    private val appSettings: AppSettings,
    private val mainActivityNavigator: MainActivityNavigator,
    private val specialOfferDataStore: SpecialOfferDataStore,
    private val localDateProvider: LocalDateProvider = LocalDateProvider,
    private val analytics: Analytics
) : ViewModel() {
    /**
     * Both fields only feed analytics. userType is filled as a side effect of the banner flow, so
     * events sent before the first user emission fall back to Unspecified.
     */
    private var location: String? = null
    private var userType: UserType? = null

    val specialOfferBannerTypeFlow: StateFlow<SpecialOfferBannerType> = combine(
        rxDataModel.user.asFlow(),
        specialOfferDataStore.lastClickedDateFlow,
    ) { user, s ->
        userType = user.userType
        val isFeatureFlagEnabled = appSettings.getIsFeatureFlagEnabled(FeatureFlagType.CyberPromoBanner2025)
        // Order matters: coaches and premium users never see the banner, even with the flag on.
        // Basic or trial athletes see it only when the flag is on and the stored date is at least
        // one day old.
        when {
            user.isCoach() -> SpecialOfferBannerType.None
            user.isPremium() -> SpecialOfferBannerType.None
            isFeatureFlagEnabled && (user.isBasicAthlete || user.isOnTrial) -> {
                if (isLastClickedMoreThan1Day(s)) SpecialOfferBannerType.CyberPromo2025 else SpecialOfferBannerType.None
            }

            else -> SpecialOfferBannerType.None
        }
    }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, SpecialOfferBannerType.None)

    fun onClaimOfferClick() {
        analytics.postFeatureEngagedEvent(
            "CyberPromo2025Banner",
            location ?: "unknown",
            userType ?: UserType.Unspecified,
            mapOf("details" to "banner action taken")
        )

        mainActivityNavigator.navigateToCyberPromoActivity()
    }

    fun hideBanner(bannerType: SpecialOfferBannerType) {
        analytics.postFeatureEngagedEvent(
            "CyberPromo2025Banner",
            location ?: "unknown",
            userType ?: UserType.Unspecified,
            mapOf("details" to "banner dismissed")
        )

        viewModelScope.launch {
            // Written as yyyy-MM-dd so that LocalDate.parse in isLastClickedMoreThan1Day can read
            // it back.
            val dateStringIso = localDateProvider.now().format(FORMATTER)
            when (bannerType) {
                SpecialOfferBannerType.CyberPromo2025 -> {
                    specialOfferDataStore.setDate(SpecialOfferDataStore.cyberPromoDateKey, dateStringIso)
                }

                SpecialOfferBannerType.None -> {
                    // Do nothing.
                }
            }
        }
    }

    fun setLocation(location: String) {
        this.location = location
    }

    /**
     * Determines if [lastClickedDateString] is at least 1 day before today.
     */
    private fun isLastClickedMoreThan1Day(lastClickedDateString: String): Boolean {
        try {
            val lastClickedDate = LocalDate.parse(lastClickedDateString)
            val today = localDateProvider.now()

            // A date stored yesterday gives 1 and shows the banner, while one stored today gives 0
            // and hides it. A future date gives a negative count and hides it as well.
            return ChronoUnit.DAYS.between(lastClickedDate, today) >= 1
        } catch (e: DateTimeParseException) {
            // Unparseable date: no exception is thrown; just return true.
        }

        return true
    }

    companion object {
        /**
         * The ISO 8601 date format.
         */
        private const val ISO_8601 = "yyyy-MM-dd"
        private val FORMATTER = DateTimeFormatter.ofPattern(ISO_8601)
    }
}
