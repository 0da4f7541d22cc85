/*
 * Pairs a room rate, which may be null, with a restriction flag.
 */
package com.pelratra.android.search.hotels.model.deals.models

import com.pelratra.android.search.hotels.model.HotelRoomRate

data class MainRoomTalvavik(val mainRoomRate: HotelRoomRate?, val isRestricted: Boolean)
