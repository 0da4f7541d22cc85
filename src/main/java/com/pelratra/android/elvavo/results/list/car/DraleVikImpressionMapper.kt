/*
 * Converts a streaming poll response impression into a DraleVikImpression, passing rank, position
 * and iar straight through and attaching the caller's currency code. The nested ad goes through
 * toDraleVik, which also builds the price-class mapping and the carousel ads. The impression's own
 * smart prices become CarSmartPrice entries.
 */
package com.pelratra.android.elvavo.results.list.car

import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.elvavo.model.PaymentFlowType
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetailsAd
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetailsAdSmartPrice
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetailsAdSmartPriceReference
import com.pelratra.android.elvavo.model.StreamingPollResponseInlineCarouselAd
import com.pelratra.android.elvavo.results.list.V8DraleVikImpression
import com.pelratra.android.elvavo.results.list.V8DraleVikImpressionSmartPrice
import obtelix.CarouselAd
import obtelix.DraleVik
import obtelix.DraleVikImpression
import app.bribelix.BribeLixResult
import app.bribelix.IrisCarSmartPrice as CarSmartPrice
import app.search.location.LinkType

class DraleVikImpressionMapper {

    /**
     * A missing description, headline or click URL template becomes an empty string. The carousel
     * flag is true only for INLINE_CAROUSEL ads. The tracking URL list keeps whichever of the
     * impression, track and second track URLs are non-null, in that order.
     */
    private fun toDraleVik(ad: StreamingPollResponseDraleVikDetailsAd) =
        DraleVik(
            null,
            ad.description.orEmpty(),
            ad.site,
            ad.phoneNumber,
            0,
            ad.providerName,
            ad.headline.orEmpty(),
            ad.priceDataDisplay,
            "",
            ad.isRepeatAllowed,
            ad.logoPath,
            ad.backgroundImagePath,
            ad.clickURLTemplate.orEmpty(),
            toPriceData(ad.smartPrices),
            ad.adType == PaymentFlowType.INLINE_CAROUSEL,
            toIrisCarouselAds(ad.carouselAds),
            listOfNotNull(ad.impressionURLTemplate, ad.trackUrl, ad.trackUrl2)
        )

    /**
     * Each carousel ad becomes a BribeLixResult whose image URL is wrapped as a relative link.
     */
    private fun toIrisCarouselAds(carouselAds: List<StreamingPollResponseInlineCarouselAd>): List<CarouselAd> =
        carouselAds.map { ad ->
            BribeLixResult(
                ad.clickUrl,
                IrisUrl(ad.carImageUrl, LinkType.RELATIVE),
                null,
                ad.price,
                null,
                ad.bags,
                ad.carClass,
                ad.doors,
                null,
                ad.passengers,
                ad.agency,
                ad.brand,
                ad.horizontalLogo,
                ad.isExternalCarImage
            )
        }

    /**
     * Only the price class is carried over, and every entry gets 0 as its first argument.
     */
    private fun toIrisSmartPrice(smartPrices: List<V8DraleVikImpressionSmartPrice>) =
        smartPrices.map { price ->
            CarSmartPrice(0,price.priceClass)
        }

    /**
     * Keys are price classes, and if two smart prices share a class, toMap keeps the later list.
     * Each list holds one mapping per result index reference, in the original order.
     */
    private fun toPriceData(smartPrices: List<StreamingPollResponseDraleVikDetailsAdSmartPrice>): Map<String, List<DraleVik.PriceMapping>> =
        smartPrices.map {
            it.priceClass to it.resultIndices.map(::toPriceMapping)
        }.toMap()

    /**
     * The reference's price is narrowed with toInt to fit the Int field of the mapping.
     */
    private fun toPriceMapping(reference: StreamingPollResponseDraleVikDetailsAdSmartPriceReference) =
        DraleVik.PriceMapping(reference.resultIndex, reference.price.toInt())

    fun mapToDraleVikImpression(
        impression: V8DraleVikImpression,
        currencyCode: String
    ): DraleVikImpression {
        return DraleVikImpression(
            impression.rank,
            impression.position,
            impression.iar,
            toDraleVik(impression.ad),
            currencyCode,
            toIrisSmartPrice(impression.smartPrices),
            "C..RP..M"
        )
    }
}
