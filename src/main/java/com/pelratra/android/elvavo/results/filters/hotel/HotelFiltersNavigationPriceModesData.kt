/*
 * Pairs a list of hotel price display modes with the index of the selected one.
 */
package com.pelratra.android.elvavo.results.filters.hotel

import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode

data class HotelFiltersNavigationPriceModesData(val priceModes: List<HotelPriceDisplayMode>, val selectedPriceModeIndex: Int)
