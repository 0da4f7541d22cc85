/*
 * Turns a DraleVikImpression into an IrisBribeLixViewModel list item and formats up to two smart
 * prices with the injected PriceFormatter. Only entries that are CarSmartPrice count as prices.
 * The first price falls back to the ad's own price or its missing-price message. Each visibility
 * flag comes from whether its text or price exists.
 */
package com.pelratra.android.elvavo.results.list.car

import android.view.View
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.elvavo.results.list.common.DraleVikItem
import app.bribelix.IrisCarSmartPrice as CarSmartPrice
import obtelix.DraleVikImpression

internal class BribeLixMapper(private val priceFormatter: PriceFormatter) {

    /**
     * The as? cast means a first entry of another type gives null, the same as an empty list.
     */
    private fun DraleVikImpression.getFirstPriceOrNull(): CarSmartPrice? = smartPrices.firstOrNull() as? CarSmartPrice

    private fun DraleVikImpression.getFirstPriceText(): String {
        getFirstPriceOrNull()
            ?.let { priceFormatter.formatPriceRounded(it.price, currencyCode) }
            ?.let { return it }
        // Falls back to the ad's own price, or its missing-price message when there is none
        val displayablePrice = ad.displayablePrice
        return if (displayablePrice != null) {
            priceFormatter.formatPriceRounded(displayablePrice.toInt(), currencyCode)
        } else {
            ad.missingPriceMessage
        }
    }

    private fun DraleVikImpression.getSecondPriceOrNull(): CarSmartPrice? = smartPrices.getOrNull(1) as? CarSmartPrice

    /**
     * Gives an empty string when there is no second CarSmartPrice, so the text is blank whenever
     * secondPriceVisible is false.
     */
    private fun DraleVikImpression.getSecondPriceText(): String {
        return getSecondPriceOrNull()
            ?.let { priceFormatter.formatPriceRounded(it.price, currencyCode) }
            .orEmpty()
    }

    fun create(impression: DraleVikImpression, onAdClickedListener: (View) -> Unit): DraleVikItem {
        val firstPrice = impression.getFirstPriceOrNull()
        val secondPrice = impression.getSecondPriceOrNull()

        return IrisBribeLixViewModel(
            logoUrl = impression.ad.logoUrl,
            logoDescription = impression.ad.providerName.orEmpty(),
            title = impression.ad.headline,
            subtitle = impression.ad.description,
            firstPriceText = impression.getFirstPriceText(),
            firstPriceVisible = impression.getFirstPriceText().isNotEmpty(),
            firstPriceSubtitleText = firstPrice?.priceClass.orEmpty(),
            firstPriceSubtitleVisible = firstPrice != null,
            secondPriceText = impression.getSecondPriceText(),
            secondPriceVisible = secondPrice != null,
            secondPriceSubtitleText = secondPrice?.priceClass.orEmpty(),
            secondPriceSubtitleVisible = secondPrice != null,
            phone = impression.ad.phoneNumber.orEmpty(),
            phoneVisible = impression.ad.phoneNumber.isNullOrEmpty().not(),
            onAdClickedListener = onAdClickedListener
        )
    }
}
