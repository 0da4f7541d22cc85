package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import com.pelratra.android.search.hotels.filters.model.HotelFilterData

/**
 * Called when a top destination's option filter has been toggled, with the filter data that holds it.
 */
typealias OptionFilterClickAction = (Context, HotelFilterData) -> Unit
