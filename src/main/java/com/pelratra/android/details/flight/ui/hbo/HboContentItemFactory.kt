/*
 * Builds an HboContentItem from raw inputs. It derives the message-only flag from the message and
 * formats the optional total price with the injected price formatter. All other inputs pass
 * through unchanged.
 */
package com.pelratra.android.details.flight.ui.hbo

import android.view.View
import com.pelratra.android.preferences.currency.PriceFormatter
import java.math.BigDecimal

class HboContentItemFactory(
    private val priceFormatter: PriceFormatter
) {
    fun create(isBannerVisible: Boolean, message: CharSequence?, providerName: String?, totalPrice: BigDecimal?, bookButtonClickListener: View.OnClickListener, adDisclaimerClickListener: View.OnClickListener): HboContentItem {
        // True when the message has any non-whitespace text, and false for null, empty or blank
        // messages.
        val isMessageOnly = !message.isNullOrBlank()
        // A null price leaves priceText null instead of formatting a zero amount.
        val priceText = totalPrice?.let {
            priceFormatter.formatPriceRoundedHalfUp(it)
        }
        return HboContentItem(
            isBannerVisible = isBannerVisible,
            isMessageOnly = isMessageOnly,
            message = message,
            providerName = providerName,
            priceText = priceText,
            bookButtonClickListener = bookButtonClickListener,
            adDisclaimerClickListener = adDisclaimerClickListener,
        )
    }
}
