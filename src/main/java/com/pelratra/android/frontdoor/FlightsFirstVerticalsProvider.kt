package com.pelratra.android.frontdoor

import com.pelratra.android.common.AppConfig
import com.pelratra.android.frontdoor.ui.header.isEnabled
import com.pelratra.android.search.common.SearchVertical

/**
 * Orders Flights first. Hotels is the default vertical when it is enabled and the SFD default feature is on.
 */
class FlightsFirstVerticalsProvider(
    private val appConfig: AppConfig
) : FrontDoorVerticals {

    override fun getDefaultVertical(): SearchVertical {
        // Hotels overrides list order only when enabled and the SFD default flag is on.
        return if (SearchVertical.HOTELS.isEnabled(appConfig) && appConfig.Feature_SFD_Default()) {
            SearchVertical.HOTELS
        } else {
            getOrderedEnabledVerticals().first()
        }
    }

    /**
     * Same verticals as the Hotels-first order with Flights and Hotels swapped.
     */
    override fun getOrderedEnabledVerticals(): List<SearchVertical> = listOf(SearchVertical.FLIGHTS, SearchVertical.HOTELS, SearchVertical.CARS, SearchVertical.PACKAGES, SearchVertical.GROUND_TRANSPORTATION)
        .filter { it.isEnabled(appConfig) }
}
