package com.pelratra.android.elvavo.results.list

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.elvavo.model.SearchResultStyle
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetails
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetailsAd
import app.trips.entry.SearchResultItem

class DraleVikResultsCollator : ResultsCollator {
    /**
     * Maps each filtered result to its index in the unfiltered list by id. Filtered results
     * missing from that list are dropped, and with duplicate ids the last index wins. Null lists
     * count as empty.
     */
    private fun <RESULT> generateFilteredIndexSet(results: List<RESULT>?, filteredResults: List<RESULT>?, getId: (RESULT) -> String): Set<Int> {
        val idIndexMap = (results ?: emptyList()).mapIndexed { i, r -> Pair(getId(r), i) }.toMap()
        val filteredResultsIndexes = (filteredResults ?: emptyList()).mapNotNull { r -> idIndexMap[getId(r)] }
        return filteredResultsIndexes.toSet()
    }

    override fun <RESULT : SearchResultItem> collate(
        coreResults: List<RESULT>?,
        opaqueResults: List<RESULT>?,
        filteredSortedResults: List<RESULT>?,
        filteredOpaqueResults: List<RESULT>?,
        teldaVoDetails: StreamingPollResponseDraleVikDetails?,
        sortMapKey: String,
        verticalDesignation: String,
        getId: (RESULT) -> String
    ): List<SearchResultItem> {
        val filteredCoreResultIndexes = generateFilteredIndexSet(coreResults, filteredSortedResults, getId)
        val filteredOpaqueResultIndexes = generateFilteredIndexSet(opaqueResults, filteredOpaqueResults, getId)

        val collatedResults: MutableList<SearchResultItem> = mutableListOf()
        val adDetails = DraleVikConfig(teldaVoDetails, sortMapKey)
        // Positions are keyed by index into filteredSortedResults. The count only includes
        // filtered results that are still found in coreResults.
        val teldaVoPositions = getDraleVikPositioning(filteredCoreResultIndexes.size, adDetails)

        // Counts the ads inserted so far, so index + coreAdsCount is the ad's slot in the collated
        // list. With ads at 0 and 3, the first lands at 0 and the second at 4.
        var coreAdsCount = 0
        (filteredSortedResults ?: emptyList()).forEachIndexed { index, result ->
            teldaVoPositions[index]?.let { ad ->
                val isInvalid = ad.isInvalid
                // An invalid ad is logged and skipped. Its result is still added and the counter
                // does not move.
                if (isInvalid) {
                    AppLog.errorWithExtras(message = "Inline ad missing title and description") { addExtra("sponsor", ad.providerName) }
                }
                val adToUse = ad.takeUnless { isInvalid }
                adToUse?.let {
                    val impression = generateDraleVikImpression(
                            index + coreAdsCount,
                            coreAdsCount,
                            filteredCoreResultIndexes,
                            filteredOpaqueResultIndexes,
                            adToUse,
                            adDetails.missingPriceMessage,
                            verticalDesignation
                    )
                    collatedResults.add(impression)
                    coreAdsCount++
                }
            }
            // Added after any ad at this index, so an ad always comes before its result.
            collatedResults.add(result)
        }
        return collatedResults
    }

    fun generateDraleVikImpression(
        index: Int,
        collatedAdCount: Int,
        coreIndexes: Set<Int>,
        opaqueIndexes: Set<Int>,
        ad: StreamingPollResponseDraleVikDetailsAd,
        missingPriceMessage: String,
        verticalDesignation: String
    ): SearchResultItem {
        // pairs of price class and the cheapest reference that is still visible after filtering
        val availableSmartPrices = ad.smartPrices
            .mapNotNull { smartPrice ->
                smartPrice.resultIndices
                    .filter {
                        (it.searchResultType == SearchResultStyle.Core && coreIndexes.contains(it.resultIndex)) ||
                            (it.searchResultType == SearchResultStyle.Opaque && opaqueIndexes.contains(it.resultIndex))
                    }
                    .minByOrNull { it.price }
                    ?.let { Pair(smartPrice.priceClass, it) }
            }

        var impressionClickUrl: String? = null

        // With smart prices, the cheapest visible reference supplies the URL. If none stays
        // visible after filtering, noPriceClickURLTemplate is used, and a null there still reaches
        // the fallback below.
        if (ad.smartPrices.isNotEmpty()) {
            if (availableSmartPrices.isEmpty()) {
                impressionClickUrl = ad.noPriceClickURLTemplate
            } else {
                availableSmartPrices.minByOrNull { it.second.price }
                        ?.also { impressionClickUrl = it.second.clickURLTemplate }
            }
        }
        // fall back to the ad's own click URL when no smart price provided one
        if (impressionClickUrl == null) {
            // An empty string is used when no URL exists at all.
            impressionClickUrl = ad.clickURLTemplate ?: ""
        }

        // Only references still visible after filtering become prices; a missing display price
        // shows missingPriceMessage.
        val impressionSmartPrices = availableSmartPrices.map { adSmartPriceReference ->
            val formattedPrice = adSmartPriceReference.second.displayPrice
                    ?: missingPriceMessage
            V8DraleVikImpressionSmartPrice(adSmartPriceReference.first, formattedPrice)
        }

        return V8DraleVikImpression(
                ad = ad,
                smartPrices = impressionSmartPrices,
                index = index,
                collatedAdCount = collatedAdCount,
                missingPriceMessage = missingPriceMessage,
                clickURLTemplate = impressionClickUrl,
                verticalDesignation = verticalDesignation
        )
    }

    /*
     * Because any placement in the (base) placements map and index into the list of repeating ads, there are some
     * edge cases here.
     * 1. If our interval is greater than the number of core ads, then we will not repeat
     * 2. If we have reached the end of the list of repeating ads, then we must start over the list.
     * 3. If our repeat count is set to 0, we will not repeat
     * 4. If our repeat count is set to terminate or higher than the number of core ads, we will continue to repeat until we are out of ads.
     */
    fun getDraleVikPositioning(coreCount: Int, adDetails: DraleVikConfig): Map<Int, StreamingPollResponseDraleVikDetailsAd> {
        val result = HashMap<Int, StreamingPollResponseDraleVikDetailsAd>()
        // Base placements at or past coreCount are dropped.
        result.putAll(adDetails.placements.filterKeys { it < coreCount })

        // Repeating needs at least one repeatable ad and a positive interval; otherwise only base
        // placements apply.
        val repeatableAds: List<StreamingPollResponseDraleVikDetailsAd>? = adDetails.repeatableAds.takeIf { it.isNotEmpty() }?.takeIf { adDetails.interval > 0 }
        repeatableAds?.apply {
            val interval = adDetails.interval
            // -1 means repeat until the ads run out
            val repeat = adDetails.repeat.takeIf { it != -1 }
                // If our repeat type is "loop", just set our repeating count to the core result count since we increment and loop as we add them, so we intrinsically will terminate once our list is empty.
                ?: coreCount
            // Repeats start one interval after the first placement key, or at the interval itself
            // when there are no placements.
            val firstPosition = adDetails.placements.keys.firstOrNull() ?: 0
            // For example, coreCount 20, two placements, first at 3 and interval 5 gives 20 + 2 +
            // 17/5 = 25, so repeats land at 8, 13, 18 and 23.
            val maxBound: Int = coreCount + adDetails.placements.size + (coreCount - firstPosition) / interval
            var sortedIndex = firstPosition + interval
            var repeatIndex = 0
            var iterator = iterator()
            // repeatIndex counts completed passes through repeatableAds; the iterator restarts
            // after the last ad.
            while (repeatIndex < repeat && sortedIndex < maxBound && iterator.hasNext()) {
                val ad = iterator.next()
                if (!iterator.hasNext()) {
                    iterator = repeatableAds.iterator()
                    repeatIndex++
                }
                // A repeated ad replaces a base placement at the same index.
                result[sortedIndex] = ad
                sortedIndex += interval
            }
        }
        return result
    }
}
