/*
 * Builds the title text for a benefits panel, optionally appending a decoration drawn bold and in
 * the premium_light color. Title, decoration and subtitle are supplied per instance through the
 * assisted factory, and the context comes from the activity scope. The styled result is published
 * through an observable field that stays empty until createDecoratedTitle is called.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class BenefitsViewModel @AssistedInject constructor(
    @ForActivity private val context: Context,
    @Assisted("benefitsTitle") val title: String,
    @Assisted("benefitsTitleDecoration") val decoration: String?,
    @Assisted("benefitsSubtitle") val subtitle: String
) {
    /**
     * Empty until createDecoratedTitle runs; each set notifies bound observers.
     */
    var decoratedTitle: ObservableField<SpannableString> = ObservableField()

    fun createDecoratedTitle() {
        if (decoration.isNullOrEmpty()) {
            decoratedTitle.set(SpannableString(title))
        } else {
            // The spans start at title.length, so they also cover the joining space; for example,
            // "Go" plus "Premium" gives "Go Premium", with indices 2 to 10 styled.
            val fullText = "$title $decoration"
            val decoratedTitleText = SpannableString(fullText)
            decoratedTitleText.setSpan(
                StyleSpan(Typeface.BOLD),
                title.length,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            decoratedTitleText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.premium_light
                    )
                ),
                title.length,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            decoratedTitle.set(decoratedTitleText)
        }
    }
}
