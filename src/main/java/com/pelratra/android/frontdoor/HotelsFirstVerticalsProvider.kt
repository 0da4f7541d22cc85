/*
 * Lists enabled search verticals in a fixed order led by Hotels, then Flights, Cars, Packages and
 * Ground Transportation; the first enabled one is the default, and first() throws when none is
 * enabled.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.common.AppConfig
import com.pelratra.android.frontdoor.ui.header.isEnabled
import com.pelratra.android.search.common.SearchVertical

class HotelsFirstVerticalsProvider(
    private val appConfig: AppConfig
) : FrontDoorVerticals {

    override fun getDefaultVertical(): SearchVertical = getOrderedEnabledVerticals().first()

    override fun getOrderedEnabledVerticals(): List<SearchVertical> = listOf(SearchVertical.HOTELS, SearchVertical.FLIGHTS, SearchVertical.CARS, SearchVertical.PACKAGES, SearchVertical.GROUND_TRANSPORTATION)
        .filter { it.isEnabled(appConfig) }
}
