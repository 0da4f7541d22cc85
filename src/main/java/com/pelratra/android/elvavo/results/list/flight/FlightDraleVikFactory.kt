/*
 * Turns one DraleVikImpression into a FlightAdViewModel for the flight result list. create reads
 * up to two SmartPrice slots from the impression's smartPrices, formats each rounded in the
 * impression's currency, and maps each slot's PriceClass to a localized stops label. Whether each
 * slot exists decides which prices and subtitles are visible. The phone comes from the ad, and the
 * disclaimer flag comes from the legal repository.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.view.View
import app.flight.price.PriceClass
import pricing.FlightSmartPrice as SmartPrice
import com.pelratra.android.AppResources
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.preferences.currency.PriceFormatter
import obtelix.DraleVikImpression

class FlightDraleVikFactory(
    private val priceFormatter: PriceFormatter,
    private val legalConfig: LegalRepository,
) {
    // Only entries that are SmartPrice instances count as a price slot.
    private fun getFirstPriceOrNull(impression: DraleVikImpression): SmartPrice? = impression.smartPrices.firstOrNull() as? SmartPrice

    /**
     * Falls back in order: the first SmartPrice, then the ad's displayablePrice converted with
     * toInt(), then missingPriceMessage. The result is therefore never null.
     */
    private fun getFirstPriceText(impression: DraleVikImpression): String {
        return getFirstPriceOrNull(impression)?.let {
            priceFormatter.formatPriceRounded(it.price, impression.currencyCode)
        } ?: impression.ad.displayablePrice?.let {
            priceFormatter.formatPriceRounded(it.toInt(), impression.currencyCode)
        } ?: impression.ad.missingPriceMessage
    }

    private fun getSecondPriceOrNull(impression: DraleVikImpression): SmartPrice? = impression.smartPrices.getOrNull(1) as? SmartPrice

    /**
     * There is no fallback here. An absent second entry, or one that is not a SmartPrice, gives an
     * empty string, and create hides it through secondPriceVisible.
     */
    private fun getSecondPriceText(impression: DraleVikImpression): String {
        return getSecondPriceOrNull(impression)?.let {
            priceFormatter.formatPriceRounded(it.price, impression.currencyCode)
        } ?: ""
    }

    /**
     * A null class, like any class other than NON_STOP and ONE_STOP, falls to the multiple-stops
     * label. So a missing slot still gets text, and create's visibility flags hide it.
     */
    private fun toPriceClassText(priceClass: PriceClass?, context: Context): String {
        val stringRes = when (priceClass) {
            PriceClass.NON_STOP -> AppResources.StringResources.NONSTOP_LOWERCASE
            PriceClass.ONE_STOP -> AppResources.StringResources.ONE_STOP_LOWERCASE
            else -> AppResources.StringResources.MULTIPLE_STOPS_LOWERCASE
        }
        return context.getString(stringRes)
    }

    /**
     * firstPriceVisible is always true because getFirstPriceText always yields a value. The first
     * subtitle shows only when a first SmartPrice exists, since a fallback price carries no class.
     */
    fun create(context: Context, impression: DraleVikImpression, onAdClickedListener: ((View) -> Unit)): FlightAdViewModel {
        val firstPriceOrNull = getFirstPriceOrNull(impression)
        val secondPriceOrNull = getSecondPriceOrNull(impression)
        // phoneVisible is false for both null and empty, and phone falls back to an empty string,
        // so the model never holds null.
        val phone = impression.ad.phoneNumber
        return NordeNorDraleVikViewModelImpl(
            logoUrl = impression.ad.logoUrl,
            logoDescription = impression.ad.providerName.orEmpty(),
            title = impression.ad.headline,
            subtitle = impression.ad.description,
            firstPriceText = getFirstPriceText(impression),
            firstPriceVisible = true,
            firstPriceSubtitleText = toPriceClassText(firstPriceOrNull?.priceClass, context),
            firstPriceSubtitleVisible = getFirstPriceOrNull(impression) != null,
            secondPriceText = getSecondPriceText(impression),
            secondPriceVisible = getSecondPriceOrNull(impression) != null,
            secondPriceSubtitleText = toPriceClassText(secondPriceOrNull?.priceClass, context),
            secondPriceSubtitleVisible = getSecondPriceOrNull(impression) != null,
            phone = phone.orEmpty(),
            phoneVisible = !phone.isNullOrEmpty(),
            francePaymentFeeDisclaimerVisible = legalConfig.isFrenchRankingCriteriaDisclaimerRequired(),
            onAdClickedListener = onAdClickedListener
        )
    }
}
