/*
 * Maps the stay picker's result Intent to a HotelSmartyResult, using AppConfig's place-ID feature
 * flag when it builds a location from a chosen item.
 */
package com.pelratra.android.smarty

import android.content.Intent
import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultHotel

class HotelSmartyResultReader(private val appConfig: AppConfig) {
    fun read(data: Intent): HotelSmartyResult? {
        val smartyItem = SmartyResults.getSmartyItem<SmartyResultBase>(data)
        val searchHistory = SmartyResults.getHotelSearchHistory(data)
        // Read up front, but only consulted when no item, popular destination or search history is
        // present.
        val isCurrentLocation = SmartyResults.isCurrentLocation(data)

        return when {
            smartyItem != null -> {
                HotelSmartyResult.UpdateLocation(
                    StaysSearchRequestLocation(
                        smartyItem,
                        false,
                        appConfig.Feature_Stays_Place_ID(),
                    ),
                    (smartyItem as? SmartyResultHotel)?.hotelId,
                )
            }

            // Popular destinations carry a ready-made stays location and never pin a stay.
            SmartyResults.hasPopularHotelDestinationItem(data) -> {
                val popularDestination = SmartyResults.getPopularHotelDestinationItem(data)
                HotelSmartyResult.UpdateLocation(popularDestination.staysLocation, null)
            }

            searchHistory != null -> HotelSmartyResult.SearchHistory(searchHistory)
            isCurrentLocation -> HotelSmartyResult.CurrentLocation
            else -> null
        }
    }
}
