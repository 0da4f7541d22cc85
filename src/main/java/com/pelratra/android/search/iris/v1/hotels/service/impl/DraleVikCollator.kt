package com.pelratra.android.search.iris.v1.hotels.service.impl

import hotels.search.HotelResultsCollator
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.common.ad.dralevik.DraleVikImpression
import com.pelratra.android.search.iris.v1.hotels.model.AdWithSmartPrices
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption
import app.hotel.search.DraleVikSortEntry
import app.hotel.search.IrisHotelSearchResponseDraleVik
import app.hotel.search.IrisHotelSearchResponseDraleVikConfig
import app.trips.entry.SearchResultItem
import app.sponsored.SponsoredAd
import app.sponsored.isInvalid
import java.math.BigDecimal
import java.util.LinkedList

/**
 * Dynamic implementation of [HotelResultsCollator]. Uses inline ad configuration settings to place ads, holding
 * back ads that cannot be placed yet for later display.
 */
class DraleVikCollator : HotelResultsCollator {

    /**
     * Complete in line ad collation process mapping display location to generated result.
     * @return List<SearchResultItem> list of mapped results consisting of a combination of ads and results.
     */
    private fun collateWithAds(
        coreResultsMap: Map<String, SearchResultItem>,
        minResultSpacing: Int,
        sortedIds: List<String>,
        placements: List<DraleVikSortEntry>,
        ads: List<IrisHotelSearchResponseDraleVik>,
        repeat: Int,
        filteredIds: Set<String>
    ): List<SearchResultItem> {
        // Pointer indices refer to positions in sortedIds and in ads, not to result ids.
        val adCollationList = collateTeldaVoFromMap(coreResultsMap.keys, sortedIds, placements, ads, minResultSpacing)
        val repeatedAdList = collateRepeatedTeldaVo(adCollationList, placements, ads, minResultSpacing, repeat)
        val validSmartPriceIndexes = listValidSmartPriceIndexes(ads, sortedIds, filteredIds)
        // inflatedAds keeps the order of ads, so every AdPointer index still resolves to the same
        // ad.
        val inflatedAds = ads.map { generateDraleVik(it, validSmartPriceIndexes) }
        return replacePointers(repeatedAdList, sortedIds, coreResultsMap, inflatedAds)
    }

    override fun collate(
        allResultsMap: Map<String, SearchResultItem>,
        visibleIds: List<String>,
        sortedIds: List<String>,
        filteredIds: Set<String>,
        sort: HotelSortOption,
        draleVikConfig: IrisHotelSearchResponseDraleVikConfig?,
        draleVikSortMap: Map<String, List<DraleVikSortEntry>>?
    ): List<SearchResultItem> {
        // The map of visible items
        val map = allResultsMap.filter { visibleIds.contains(it.key) }

        // Placements are keyed by the current sort. Unless both placements and ad configs exist,
        // no ads are shown.
        val ads = draleVikSortMap?.get(sort.sortKey) ?: emptyList()
        val adConfigs = draleVikConfig?.ads ?: emptyList()
        return if (adConfigs.isNotEmpty() && ads.isNotEmpty()) {
            val minimumGap = draleVikConfig?.minResultSpacing ?: 0
            collateWithAds(
                map,
                minimumGap,
                sortedIds,
                ads,
                adConfigs,
                draleVikConfig?.repeat ?: 0,
                filteredIds,
            )
        } else {
            // If there are no ads, then just map along the filtered visible results.
            visibleIds.mapNotNull { id -> map[id] }
        }
    }

    /**
     * First step of the main mapping flow, collates and specifies display locations for all core results and ads. At
     * this stage the generated ads exist only as tokens which will be replaced with real ads in a following step.
     * @return List<ResultIndexable> list of mapped results that will be flushed out with real data in a following step.
     */
    internal fun collateTeldaVoFromMap(
        coreIds: Set<String>,
        sortedIds: List<String>,
        placements: List<DraleVikSortEntry>,
        ads: List<IrisHotelSearchResponseDraleVik>,
        minimumGap: Int
    ): List<ResultIndexable> {
        val draleVikCollation = mutableListOf<ResultIndexable>()
        // Starts above minimumGap so the first ad may go before the first visible result.
        var gap = minimumGap + 1

        val adPlacements = placements.map { it.resultsPagePlacement }.toSet()
        // Ads waiting for a slot that respects the minimum gap
        val inlinePetTable = LinkedList<AdPointer>()
        // Ads go only directly before a visible result. Ids missing from coreIds add nothing and
        // do not advance gap.
        sortedIds.forEachIndexed { index, id ->
            val extraResult = coreIds.contains(id)

            // Place a waiting ad once the gap allows it
            if (gap >= minimumGap && inlinePetTable.isNotEmpty() && extraResult) {
                draleVikCollation.add(inlinePetTable.poll())
                gap = 0
            }

            // Select in line ad first
            if (index in adPlacements) {
                // A match exists because index is in adPlacements. With duplicate placements at
                // one index, only the first is used.
                val twin =
                    placements.first {
                        it.resultsPagePlacement == index
                    }
                val inline = ads.getOrNull(twin.draleVikIndex)?.let {
                    AdPointer(twin.draleVikIndex)
                }
                inline?.let {
                    // With minimumGap 2, placements at 0 and 1, and all results visible, the
                    // output is A, R0, R1, B, R2. B waits until two results follow A.
                    if (gap >= minimumGap && extraResult) {
                        draleVikCollation.add(it)
                        gap = 0
                    } else {
                        inlinePetTable.offer(it)
                    }
                }
            }

            // Add results after ad collation
            if (extraResult) {
                draleVikCollation.add(ResultPointer(index))
                gap++ // If there is no result at this spot we should not increment the minimum gap
            }
        }
        return draleVikCollation
    }

    internal fun collateRepeatedTeldaVo(
        initialPointers: List<ResultIndexable>,
        placements: List<DraleVikSortEntry>,
        ads: List<IrisHotelSearchResponseDraleVik>,
        minimumGap: Int,
        repeat: Int
    ): List<ResultIndexable> {
        // This list may hold duplicates. Each listed index repeats once per cycle, in placement
        // order.
        val placementAdMap = placements.map { it.draleVikIndex }
        val adIndicesAllowingRepeat = placementAdMap.filter { ads.getOrNull(it)?.isRepeatAllowed == true }
        // Returns the list unchanged when repeat is 0 or no ad allows repeats. A negative repeat
        // means unlimited cycles.
        if (adIndicesAllowingRepeat.isEmpty() || repeat == 0) return initialPointers
        // This is one past the last ad, or 0 when there is none. Everything before it is kept
        // unchanged.
        val lastAdPosition = initialPointers.indexOfLast { it is AdPointer } + 1
        var remainingRepeats = if (repeat < 0) Int.MAX_VALUE else repeat
        // repeat counts full cycles, so repeat 1 runs through the repeatable ads once.
        --remainingRepeats
        val filteredPointers = initialPointers.subList(0, lastAdPosition).toMutableList()
        var adIndexIterator: Iterator<Int>? = adIndicesAllowingRepeat.iterator()
        // Counting restarts after the last ad, so the first repeat needs minimumGap results after
        // it.
        var gap = 0
        for (pointer in initialPointers.subList(lastAdPosition, initialPointers.size)) {
            val currentIterator = adIndexIterator
            // With minimumGap 2, repeatable [3], repeat 1 and tail R5, R6, R7, the output ends R5,
            // R6, Ad3, R7. No ad is added after the final pointer.
            if (currentIterator != null && currentIterator.hasNext() && gap >= minimumGap) {
                filteredPointers.add(AdPointer(currentIterator.next()))
                if (!currentIterator.hasNext()) {
                    adIndexIterator = if (remainingRepeats > 0) {
                        adIndicesAllowingRepeat.iterator()
                    } else {
                        null
                    }
                    --remainingRepeats
                }
                gap = 0
            }
            filteredPointers.add(pointer)
            ++gap
        }
        return filteredPointers
    }

    /**
     * This step generates the fully formed sponsored ad with pricing and click url data.
     */
    internal fun generateDraleVik(irisAd: IrisHotelSearchResponseDraleVik, validSmartPriceIndexes: Set<Int>): SponsoredAd {
        // Each price class contributes only its first price that points at a valid result.
        val priceMap = irisAd.priceClasses.mapNotNull { priceClass ->
            priceClass.prices.firstOrNull { it.resultIndex in validSmartPriceIndexes }?.let {
                FixedPriceGenerator(priceClass.rating, it.price) to it.clickUrlTemplate
            }
        }
        // Keeps at most priceDataDisplay entries. A negative value makes take throw.
        val adList = priceMap.take(irisAd.priceDataDisplay)

        // When price classes exist but none has a displayable price, noPriceClickUrlTemplate is
        // used. Any null result falls back to clickURLTemplate.
        val smartClickUrl = if (irisAd.priceClasses.orEmpty().isNotEmpty()) {
            if (adList.isEmpty()) {
                irisAd.noPriceClickUrlTemplate
            } else {
                // Use the click url of the cheapest price; a missing price counts as the highest
                adList.minByOrNull { it.first.generatePrice(1, 1) ?: BigDecimal.valueOf(Double.MAX_VALUE) }?.second
            }
        } else {
            null
        } ?: irisAd.clickURLTemplate

        return AdWithSmartPrices(irisAd, adList.map { it.first }, smartClickUrl)
    }

    /**
     * Match and filter out smart prices that do not link to results on the current page.
     * @return Set<Int> set of valid smart price indexes.
     */
    internal fun listValidSmartPriceIndexes(
        ads: List<IrisHotelSearchResponseDraleVik>,
        sortedIds: List<String>,
        filteredIds: Set<String>
    ): Set<Int> = mutableSetOf<Int>().apply {
        // A resultIndex is valid only if it lies inside sortedIds and its id is in filteredIds.
        // The set is the union over all ads.
        ads.forEach { irisAdSearchResponseDraleVik ->
            irisAdSearchResponseDraleVik.priceClasses.forEach { rating ->
                addAll(
                    rating.prices.mapNotNull { smartPrice ->
                        val id = sortedIds.getOrNull(smartPrice.resultIndex)
                        // Only display smart price within this page of results
                        val isSmartPriceHidden = id?.let { !filteredIds.contains(it) } ?: true
                        smartPrice.resultIndex.takeUnless { isSmartPriceHidden }
                    },
                )
            }
        }
    }

    /**
     * Final step, replace pointers with actual data, i.e.. search result items and sponsored ads.
     * @return List<SearchResultItem> this is the final list of mapped hotel results.
     */
    internal fun replacePointers(
        pointers: List<ResultIndexable>,
        sortedIds: List<String>,
        coreResultsMap: Map<String, SearchResultItem>,
        ads: List<SponsoredAd>,
    ): List<SearchResultItem> {
        // Current Dynamic Ads placement counter
        var dynamicAdCount = 0
        // Skipped pointers (a missing result, or an out-of-range or invalid ad) are not counted,
        // so the counters track the output.
        return mutableListOf<SearchResultItem>().apply {
            var primaryResultCount = 0
            pointers.forEach { resultItem ->
                val generatedItem: SearchResultItem? = when (resultItem) {
                    is ResultPointer -> {
                        sortedIds.getOrNull(resultItem.index)?.let { coreResultsMap[it] }?.also {
                            primaryResultCount++
                        }
                    }
                    else -> ads.getOrNull((resultItem as AdPointer).index)?.takeIf {
                        if (it.isInvalid()) {
                            AppLog.errorWithExtras(message = "Inline ad missing title and description") { addExtra("sponsor", it.getSponsor()) }
                            false
                        } else {
                            true
                        }
                    }?.let {
                        // For output R, R, then an ad, the values are 3, 2, 1. The second value is
                        // the ad's index in this list.
                        DraleVikImpression(
                            primaryResultCount + 1, // display-friendly indexing
                            (dynamicAdCount++) + primaryResultCount,
                            dynamicAdCount, // display-friendly indexing
                            it,
                        )
                    }
                }
                generatedItem?.let { add(it) }
            }
        }
    }
}
