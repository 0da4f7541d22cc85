package com.pelratra.android.search.iris.v1.hotels.service.impl

import app.hotel.search.IrisHotelSearchResponseDraleVik
import app.hotel.search.IrisHotelSearchResponseDraleVikConfig
import app.hotel.search.DraleVikSortEntry
import app.sponsored.SponsoredAd
import app.trips.entry.SearchResultItem
import com.pelratra.android.search.common.ad.model.AdPositioningRules
import com.pelratra.android.search.common.ad.model.AdRepetitionMode
import com.pelratra.android.search.iris.v1.hotels.model.AdWithSmartPrices
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption
import hotels.search.HotelResultsCollator
import dralevik.DraleVikCollator
import java.math.BigDecimal
import pricing.PriceGenerator

/**
 * Handles collation (interleaving) of ads into core search results.
 */
internal class HotelResultCollator(private val staticCollator: DraleVikCollator) : HotelResultsCollator {

    companion object {
        private const val NO_REPEAT = 0
        private const val REPEAT_FOREVER = -1
    }

    override fun collate(
            allResultsMap: Map<String, SearchResultItem>,
            visibleIds: List<String>,
            sortedIds: List<String>,
            filteredIds: Set<String>,
            sort: HotelSortOption,
            draleVikConfig: IrisHotelSearchResponseDraleVikConfig?,
            draleVikSortMap: Map<String, List<DraleVikSortEntry>>?): List<SearchResultItem> {

        // Shadows the parameter so that only entries whose id is in visibleIds are used from here
        // on.
        val allResultsMap = allResultsMap.filterKeys { it in visibleIds }
        // Keeps the visibleIds order but drops ids that have no entry in the map.
        val indexedIds = visibleIds.filter { it in allResultsMap.keys }
        val visibleResults = indexedIds.mapNotNull { allResultsMap[it] }

        val validAds = draleVikConfig?.ads.orEmpty()
        // Only the first entry listed for the current sort key is used. Any later entries are
        // ignored.
        val sortEvent = draleVikSortMap?.get(sort.sortKey).orEmpty().firstOrNull()

        return if (validAds.isEmpty() || sortEvent == null || indexedIds.isEmpty()) {
            // Can't insert ads if there aren't any, couldn't find the appropriate DraleVikEvent, or there aren't any results.
            visibleResults
        } else {
            val interval = sortEvent.resultsPagePlacement
            // Clamped so the rotation in generateAds starts on an existing ad. For example,
            // draleVikIndex 5 with 3 ads starts at ad 2.
            val firstAdIndex = minOf(sortEvent.draleVikIndex, validAds.size - 1)

            // draleVikConfig is non-null here, because validAds is empty whenever it is null. The
            // placement value becomes the offset, and minResultSpacing (falling back to it)
            // becomes the interval.
            collateWithAds(
                    visibleResults,
                    sortedIds,
                    filteredIds,
                    firstAdIndex,
                    interval,
                    draleVikConfig!!.minResultSpacing ?: interval,
                    draleVikConfig.repeat ?: NO_REPEAT,
                    validAds)
        }
    }

    private fun collateWithAds(coreResults: List<SearchResultItem>,
                               sortedIds: List<String>,
                               filteredIds: Set<String>,
                               firstAdIndex: Int,
                               offset: Int,
                               interval: Int,
                               repeat: Int,
                               ads: List<IrisHotelSearchResponseDraleVik>): List<SearchResultItem> {



        // Generate ads to be inserted into the core results.
        val teldaVo = generateAds(ads, sortedIds, filteredIds, firstAdIndex)

        // Get rules for ad collation
        val repeatMode = when (repeat) {
            REPEAT_FOREVER -> AdRepetitionMode.REPEAT_FOREVER
            NO_REPEAT -> AdRepetitionMode.NO_REPETITION
            else -> AdRepetitionMode.REPEAT_N_TIMES
        }
        // -1 repeats forever and 0 never repeats. Any other value repeats that many times, and the
        // count passed on is never below 0.
        val rules = AdPositioningRules(interval, offset, repeatMode, repeat.coerceAtLeast(0))

        // Collate core results with ads generated from the response
        return staticCollator.collate(rules, teldaVo, coreResults) as List<SearchResultItem>
    }

    private fun generateAds(ads: List<IrisHotelSearchResponseDraleVik>,
                            sortedIds: List<String>,
                            filteredIds: Set<String>,
                            firstAdIndex: Int): List<SponsoredAd> {
        // Collect the result indexes that ads may still refer to
        val validSmartPriceIndexes = listValidSmartPriceIndexes(ads, sortedIds, filteredIds)

        // Use their provided order and start position to construct a list of ad styles
        val irisAds = mutableListOf<SponsoredAd>()
        // Rotates the ads so each appears exactly once, starting at firstAdIndex. For example,
        // with 3 ads and start 1 the order is 1, 2, 0.
        repeat(ads.size) {
            val irisAd = ads[(firstAdIndex + it) % ads.size]
            irisAds += generateDraleVik(irisAd, validSmartPriceIndexes)
        }

        return irisAds
    }

    /**
     * Builds one ad holding up to priceDataDisplay offers, one per price class that still has an
     * eligible price.
     */
    internal fun generateDraleVik(irisAd: IrisHotelSearchResponseDraleVik, validSmartPriceIndexes: Set<Int?>): SponsoredAd {
        // Retrieve offers for each room class
        val offers = irisAd.priceClasses.mapNotNull { priceClass ->
            // Find the first offer / deeplink whose result index is still valid
            priceClass.prices
                    .firstOrNull {
                        // A class with no price at an eligible index yields null and is dropped by
                        // mapNotNull.
                        validSmartPriceIndexes.contains(it.resultIndex)
                    }?.run {
                Pair<PriceGenerator, String?>(
                        FixedPriceGenerator(priceClass.rating, price),
                        clickUrlTemplate
                )
            }
        }.take(irisAd.priceDataDisplay)

        // With no price classes the URL is null, so the ad falls back to clickURLTemplate. A null
        // noPriceClickUrlTemplate falls back the same way.
        val clickUrl: String? = if (irisAd.priceClasses.isEmpty()) {
            null
        } else {
            // Show the lowest priced ad available
            if (offers.isEmpty()) {
                irisAd.noPriceClickUrlTemplate
            } else {
                offers.minByOrNull {
                    // A null price is treated as the largest possible value, so it is never chosen
                    // over a real price.
                    it.first.generatePrice(1, 1) ?: BigDecimal.valueOf(Double.MAX_VALUE)
                }?.second
            }
        }

        val smartPrices = offers.map { it.first }

        return AdWithSmartPrices(irisAd, smartPrices, clickUrl ?: irisAd.clickURLTemplate)
    }

    internal fun listValidSmartPriceIndexes(
            ads: List<IrisHotelSearchResponseDraleVik>,
            sortedIds: List<String>,
            filteredIds: Set<String>): Set<Int?> {
        // Collects, across all ads, each price index that points inside sortedIds at an id present
        // in filteredIds. Indexes outside sortedIds are skipped through getOrNull.
        return ads.fold(mutableSetOf<Int?>()) { set, irisAd ->
            irisAd.priceClasses.forEach {
                val indexes = mutableListOf<Int>()
                it.prices.forEach { price ->
                    val isEligible = sortedIds.getOrNull(price.resultIndex)?.let {
                        filteredIds.contains(it)
                    } ?: false

                    if (isEligible) {
                        indexes += price.resultIndex
                    }
                }

                set += indexes
            }

            set
        }
    }
}
