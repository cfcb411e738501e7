/*
 * Builds the premium upgrade prompt text. The message and the call-to-action are joined into one
 * SpannableString, and the call-to-action part is drawn as a bold, premium-coloured link with no
 * underline. Views observe upgradeMessage and onClickEnabled, which stay empty and false until
 * createClickableText is called. Tapping the link starts the premium upgrade flow only for users
 * who are not premium or are on a trial, and passes the source along.
 */
package com.valrevio.trainingpeaks.premiumdemarcation.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.common.utils.ActivityUtils
import com.valrevio.common.viewmodels.UpgradeExplanationSource
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Built through UpgradeMessageViewModelFactory. Context and analytics come from the Dagger graph;
 * the user, both strings and the source come from the caller.
 */
class UpgradeMessageViewModel @AssistedInject constructor(@ForActivity private val context: Context,
                                                          private val analytics: Analytics,
                                                          @Assisted val user: User,
                                                          @Assisted("premDemarcationMessage") val premDemarcationMessage: String,
                                                          @Assisted("premDemarcationCTO") val premDemarcationCTO: String,
                                                          @Assisted val premDemarcationSource: UpgradeExplanationSource) {
    var onClickEnabled = ObservableBoolean(false)
    var upgradeMessage: ObservableField<SpannableString> = ObservableField()

    fun createClickableText() {
        // If both strings are empty, the text is cleared and clicks are disabled. If only one is
        // empty, the joined text still has a leading or trailing space.
        if (premDemarcationMessage.isNotEmpty() || premDemarcationCTO.isNotEmpty()) {
            val completeMessage = premDemarcationMessage + " " + premDemarcationCTO
            val upgradeMessageString = SpannableString(completeMessage)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    messageCTOClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.premium_light)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }
            // The span starts at the message length, so it covers the joining space and the
            // call-to-action. For message "Go pro" (6 chars) and call-to-action "Upgrade" (7
            // chars), the span covers 6 to 14 of the 14-char text. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the span.
            upgradeMessageString.setSpan(clickableSpan, premDemarcationMessage.length, completeMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            upgradeMessage.set(upgradeMessageString)
            onClickEnabled.set(true) //Clickable
        } else {
            //Not clickable
            upgradeMessage.set(SpannableString(""))
            onClickEnabled.set(false)
        }
    }

    private fun messageCTOClick() {
        // For a premium user who is not on a trial, a tap does nothing here, even though the link
        // is still styled as clickable.
        if (!user.isPremium() || user.isOnTrial) {
            ActivityUtils.startPremiumUpgrade(context, analytics, premDemarcationSource)
        }
    }
}
