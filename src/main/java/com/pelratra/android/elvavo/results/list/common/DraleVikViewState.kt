/*
 * Builds the display fields of one result-list ad row from an impression, its smart prices and a
 * price-class mapper. Every text and visibility flag is computed once at construction, so a
 * changed impression needs a new instance.
 */
package com.pelratra.android.elvavo.results.list.common

import android.view.View
import app.preferences.AppPreferences
import com.pelratra.android.elvavo.results.list.V8DraleVikImpression
import com.pelratra.android.elvavo.results.list.V8DraleVikImpressionSmartPrice

open class DraleVikViewState(
    applicationSettings: AppPreferences,
    impression: V8DraleVikImpression,
    priceClassMap: (String) -> CharSequence,
    onAdClicked: (View) -> Unit
) : DraleVikItem {

    override val logoUrl: String = applicationSettings.getServerImageUrl(impression.ad.logoPath)

    override val logoDescription: String = impression.ad.providerName ?: ""

    override val title: CharSequence = impression.ad.headline ?: ""

    override val subtitle: CharSequence = impression.ad.description ?: ""

    /**
     * The first price falls back in order: the first smart price, then the ad's own display price,
     * then the impression's missing-price message.
     */
    override val firstPriceText: CharSequence =
        impression.smartPrices.firstOrNull()?.displayPrice ?: impression.ad.displayPrice ?: impression.missingPriceMessage

    override val firstPriceVisible: Boolean = true

    /**
     * With no smart prices the mapper still gets called, with an empty string, but the flag below
     * hides this subtitle.
     */
    override val firstPriceSubtitleText: CharSequence =
        priceClassMap(impression.smartPrices.firstOrNull()?.priceClass ?: "")

    override val firstPriceSubtitleVisible: Boolean = impression.smartPrices.isNotEmpty()

    /**
     * Index 1 is the second smart price. With fewer than two entries this text is empty and both
     * second-price flags are false.
     */
    override val secondPriceText: CharSequence = impression.smartPrices.getOrNull(SECOND_SMART_PRICE)?.displayPrice ?: ""

    override val secondPriceVisible: Boolean = impression.smartPrices.getOrNull(SECOND_SMART_PRICE) != null

    override val secondPriceSubtitleText: CharSequence =
        priceClassMap(impression.smartPrices.getOrNull(SECOND_SMART_PRICE)?.priceClass ?: "")

    override val secondPriceSubtitleVisible: Boolean = impression.smartPrices.getOrNull(SECOND_SMART_PRICE) != null

    override val phone: CharSequence = impression.ad.phoneNumber ?: ""

    override val phoneVisible: Boolean = impression.ad.phoneNumber.isNullOrEmpty().not()

    override val onAdClickedListener: (View) -> Unit = onAdClicked

    companion object {
        private const val SECOND_SMART_PRICE = 1
    }
}
