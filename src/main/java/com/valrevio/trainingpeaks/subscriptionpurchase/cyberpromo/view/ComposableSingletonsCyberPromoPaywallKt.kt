/*
 * Holds two composable lambdas as fields of a singleton object. The first draws a white close
 * icon. The second renders a CyberPromoPaywall whose header, price block, feature list and footer
 * are all fixed string resource IDs, with a gradient-backed footer button. Because the fields live
 * on one object, every reader gets the same lambda instance until a field is reassigned.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.AnyBackground
import com.valrevio.trainingpeaks.athletehome.compose.cyberPromotionGradient
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.CyberPromoFooterContentState
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.CyberPromoHeaderViewState
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers.MainPromotionalContentViewState

internal object ComposableSingletonsCyberPromoPaywallKt {
  /**
   * The "Close" text is the icon's content description, and the white tint stays the same whatever
   * the theme.
   */
  internal var lambda_1: @Composable () -> Unit = {
    Icon(Icons.Default.Close, "Close", tint = Color.White)
  }

  /**
   * The arguments are positional: header state, main promotional content, a list of six feature
   * resource IDs, then footer state. Only the footer button takes a non-resource value, a gradient
   * wrapped in AnyBackground.Gradient.
   */
  internal var lambda_2: @Composable () -> Unit = {
    CyberPromoPaywall(CyberPromoHeaderViewState(title = R.string.for_athletes_committed_to_their_goals, subtitle = R.string.progress_starts_with_premium),
        MainPromotionalContentViewState(promotion = R.string.cyber_sale_twenty_five_percent_off_premium, actualPrice = R.string.full_price, discountedPrice = R.string.discounted_price_per_year, monthlyPrice = R.string.monthly_breakdown),
        listOf(R.string.planning_tools, R.string.analyze_workouts, R.string.cross_train, R.string.indoor_cycling, R.string.track_peak_performances, R.string.better_communication),
        CyberPromoFooterContentState(footerTitle = R.string.unlock_annual_savings, buttonColor = AnyBackground.Gradient(cyberPromotionGradient), buttonText = R.string.continue_with_in_app_payment, disclaimerText = R.string.disclaimer_text))
  }
}
