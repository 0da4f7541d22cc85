/*
 * Converts network car ad models into the app's DraleVik ads and impressions. toDraleVik copies
 * the scalar fields, turning missing text into empty strings and missing counts or flags into zero
 * or false. It then builds the rating-keyed price map, the carousel results through toCarouselAds,
 * and a tracking list from the URL templates that are not null. A DraleVik built this way can then
 * be wrapped in a DraleVikImpression for reporting.
 */
package app.bribelix

import app.extensions.falseIfNull
import com.pelratra.android.search.cars.data.iris.network.model.IrisBribeLixResult
import com.pelratra.android.search.cars.data.iris.network.model.IrisDraleVikItem
import com.pelratra.android.search.cars.data.iris.network.model.SmartPrices
import iris.UrlBuilder
import obtelix.DraleVik
import obtelix.DraleVikImpression

/**
 * A missing rank, position or iar becomes -1; the impression refers back to this ad and starts
 * with an empty list.
 */
fun DraleVik.mapToDraleVikImpression(currencyCode: String, pageOriginPrefix: String): DraleVikImpression {
    return DraleVikImpression(
        rank ?: -1,
        position ?: -1,
        iar ?: -1,
        this,
        currencyCode,
        listOf(),
        pageOriginPrefix
    )
}

/**
 * Each network result becomes one BribeLixResult, in the same order; the horizontal logo is the
 * agency image made absolute, or null without one.
 */
private fun List<IrisBribeLixResult>.toCarouselAds(): List<BribeLixResult> = map {
    with(it) {
        BribeLixResult(
            clickUrl = clickUrl,
            imageUrl = carImageUrl,
            price = price,
            agencyImageUrl = agencyImageUrl,
            bags = carBags,
            carClass = carClass,
            doors = carDoors,
            carName = carName,
            passengers = carPassengers,
            brand = carName,
            horizontalLogo = agencyImageUrl?.let { url -> with(UrlBuilder) { url.buildAbsoluteUrl() } },
            isExternalCarImage = isExternalCarImage.falseIfNull()
        )
    }
}

fun IrisDraleVikItem.toDraleVik(
    logoUrl: String,
    backgroundImageUrl: String,
): DraleVik {
    return DraleVik(
        resultId = resultId,
        description = description ?: "",
        site = site,
        displayableResultGroupsCount = maxPriceClassDisplayCount ?: 0,
        providerName = providerName,
        headline = title ?: "",
        displayablePrice = price,
        missingPriceMessage = missingPriceText ?: "",
        repeatable = repeatable ?: false,
        logoUrl = logoUrl,
        backgroundImageUrl = backgroundImageUrl,
        clickUrlTemplate = clickUrlTemplate ?: "",
        priceData = priceData.mapNotNull {
            // Price groups without a rating are dropped; when two share a rating, toMap keeps the
            // later one.
            val rating = it.rating ?: return@mapNotNull null

            return@mapNotNull Pair(rating, it.prices.map { prices ->
                prices.toPriceMapping()
            })
        }.toMap(),
        isCarouselAd = isCarCarouselAd.falseIfNull(),
        carouselAds = results.toCarouselAds(),
        trackingUrlList = listOfNotNull(impressionUrlTemplate, trackUrl, trackUrl2),
        iar = iar,
        rank = rank
    )
}

/**
 * A missing result index or price becomes 0.
 */
private fun SmartPrices.toPriceMapping() = DraleVik.PriceMapping(
    this@toPriceMapping.resultIndex ?: 0,
    this@toPriceMapping.price ?: 0
)
