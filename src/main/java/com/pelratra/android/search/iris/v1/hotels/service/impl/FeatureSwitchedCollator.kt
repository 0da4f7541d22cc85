/*
 * Chooses between the dynamic DraleVikCollator and the static collator wrapped in
 * HotelResultCollator, based on an AppConfig feature flag. Every argument is passed unchanged to
 * the chosen collator, and its result is returned as is. Both delegates are built lazily, so a
 * collator is only created once a call needs it.
 */
package com.pelratra.android.search.iris.v1.hotels.service.impl

import hotels.search.HotelResultsCollator
import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption
import dralevik.DraleVikCollator as StaticDraleVikCollator
import app.hotel.search.DraleVikSortEntry
import app.hotel.search.IrisHotelSearchResponseDraleVikConfig
import app.trips.entry.SearchResultItem

/**
 * Feature-switched collator implementation; toggles between the dynamic and the configured static
 * IRIS results collator implementations.
 */
class FeatureSwitchedCollator(private val appConfig: AppConfig, private val staticCollator: StaticDraleVikCollator) :
    HotelResultsCollator {
    /**
     * Created on first use and reused for all later calls.
     */
    private val dynamicCollator: HotelResultsCollator by lazy { DraleVikCollator() }
    private val staticCollatorAdapter: HotelResultsCollator by lazy { HotelResultCollator(staticCollator) }

    override fun collate(
        allResultsMap: Map<String, SearchResultItem>,
        visibleIds: List<String>,
        sortedIds: List<String>,
        filteredIds: Set<String>,
        sort: HotelSortOption,
        draleVikConfig: IrisHotelSearchResponseDraleVikConfig?,
        draleVikSortMap: Map<String, List<DraleVikSortEntry>>?
    ): List<SearchResultItem> {
        // The flag is checked on every call, so flipping it switches collators between calls; when
        // it is on, the static adapter is used.
        val collator = if (appConfig.Feature_Iris_Hotels_Inline_Ads_Collator_V2()) staticCollatorAdapter else dynamicCollator
        return collator.collate(allResultsMap, visibleIds, sortedIds, filteredIds, sort, draleVikConfig, draleVikSortMap)
    }
}
