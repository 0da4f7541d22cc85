/*
 * Hotel result item that exposes the view model handling its badge's clicks.
 */
package com.pelratra.android.search.hotels.model

interface HotelResultWithBadge : HotelResultItem {
    val hotelResultBadgeViewModel: HotelResultBadgeViewModel
}
