/*
 * Bundles a possibly null modular hotel response with values derived from it for the hotel details
 * screen: the search results whose hotel ids appear among the response's similar hotels, the
 * check-in and check-out times, and the amenity lists. The companion's create overloads compute
 * these derived fields from the response, and the single-argument overload passes no search
 * results.
 */
package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.search.details.stays.modular.model.Amenity
import com.pelratra.android.search.details.stays.modular.model.AmenityGroup
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import java.time.LocalTime

data class HotelModularData(
    val modularResponse: HotelModularResponse?,
    val similarStays: List<HotelSearchResult2>,
    val checkInCheckoutTimes: Pair<LocalTime, LocalTime>?,
    val amenities: Pair<List<Amenity>?, List<AmenityGroup>?>,
    val numNights: Int = 0,
    val numRooms: Int = 0,
    val currencyCode: String? = null,
) {
    companion object {
        @JvmStatic
        fun create(modularResponse: HotelModularResponse?): HotelModularData {
            // With no search results, findSimilarStays returns an empty list, and nights and rooms
            // stay at zero.
            return create(modularResponse, null, 0, 0, null)
        }

        @JvmStatic
        fun create(
            modularResponse: HotelModularResponse?,
            allResults: List<HotelSearchResult2>?,
            numNights: Int,
            numRooms: Int,
            currencyCode: String?,
        ): HotelModularData {
            return HotelModularData(
                modularResponse,
                findSimilarStays(modularResponse, allResults),
                getCheckInCheckoutTimes(modularResponse),
                Pair(modularResponse?.amenities, modularResponse?.amenityGroups),
                numNights,
                numRooms,
                currencyCode
            )
        }

        /**
         * Keeps the order and any duplicates of allResults, dropping entries whose hotelId is not
         * among the response's similar hotels; a null response or null list gives an empty result.
         * Example: similar ids {A, C} and results [A, B, C] give [A, C].
         */
        private fun findSimilarStays(
            modularResponse: HotelModularResponse?,
            allResults: List<HotelSearchResult2>?
        ): List<HotelSearchResult2> {
            val allSimilarHotels = modularResponse?.similarHotels.orEmpty()

            val idsOfAvailableHotels = allSimilarHotels.map {
                it.hotelId
            }.toSet()

            return allResults.orEmpty().filter {
                idsOfAvailableHotels.contains(it.hotelId)
            }
        }

        /**
         * Returns null unless the response exists and both times are present, so a lone check-in
         * or check-out time is never returned.
         */
        private fun getCheckInCheckoutTimes(modularResponse: HotelModularResponse?): Pair<LocalTime, LocalTime>? {
            return modularResponse?.let {
                val checkInTime = it.overview.checkInTime
                val checkOutTime = it.overview.checkoutTime
                if (checkInTime != null && checkOutTime != null) checkInTime to checkOutTime else null
            }
        }
    }
}
