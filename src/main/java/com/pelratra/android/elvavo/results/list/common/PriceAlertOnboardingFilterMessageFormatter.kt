/*
 * Turns a user filter summary into styled text for price alert onboarding. For flights and stays
 * it puts the message into a localized template and applies the medium body emphasis through
 * setSpannableInDelimiter. Every other context keeps the raw message and bolds it from its first
 * colon onward.
 */
package com.pelratra.android.elvavo.results.list.common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.pelratra.android.R
import com.pelratra.android.core.toolkit.text.setSpannableInDelimiter
import com.pelratra.android.core.util.StringResources
import brivelio.TextAppearanceFactory
import org.koin.core.component.KoinComponent

class PriceAlertOnboardingFilterMessageFormatter(
    private val i18NUtils: StringResources,
    private val context: Context,
) : KoinComponent {

    fun formatUserFilterMessage(
        displayMessageFormatted: String?,
        onboardingContext: OnboardingContext
    ): CharSequence {
        // A null, empty or whitespace-only message yields an empty string for every context,
        // before any resource lookup.
        if (displayMessageFormatted.isNullOrBlank()) return ""
        val PADDING = ":"

        return when (onboardingContext) {

            is OnboardingContext.Flights -> {
                val priceAlertFilterText = i18NUtils.getString(
                    R.string.PRICE_ALERT_FLIGHT_FILTERS,
                    displayMessageFormatted
                )
                priceAlertFilterText.setSpannableInDelimiter(
                    TextAppearanceFactory.bodyMediumEmphasis(context),
                )
            }

            is OnboardingContext.Stays -> i18NUtils.getString(
                R.string.PRICE_ALERT_STAYS_FILTERS_APPLIED,
                displayMessageFormatted
            ).setSpannableInDelimiter(
                TextAppearanceFactory.bodyMediumEmphasis(context),
            )

            else -> {
                val boldText = SpannableString(displayMessageFormatted)
                // Only the first colon counts: for "Car types: SUV" the index is 9, so ": SUV"
                // (indices 9 up to 14) is bolded, colon included.
                val colonIndex = boldText.toString().indexOf(PADDING)
                // Bold the text from the colon to the end
                if (boldText.isNotEmpty() && colonIndex >= 0) {
                    // INCLUSIVE_EXCLUSIVE extends the bold to text inserted at the colon but not
                    // to text appended at the end. If there is no colon, the message is returned
                    // unstyled.
                    boldText.setSpan(
                        StyleSpan(Typeface.BOLD),
                        colonIndex,
                        boldText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                boldText
            }
        }
    }
}
