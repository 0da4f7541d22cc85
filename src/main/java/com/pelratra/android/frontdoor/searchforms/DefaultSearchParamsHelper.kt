package com.pelratra.android.frontdoor.searchforms

import android.content.Context
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.params.SearchParamsStorage.StorageType
import java.time.Instant
import java.util.concurrent.TimeUnit

class DefaultSearchParamsHelper(
    private val context: Context
) {

    /**
     * Stores fixed defaults in the submitted-request storage: one adult for flights, and one
     * adult, one room, no children and the default child ages for hotels.
     */
    fun saveDefaultPtcParamsForK4B() {
        val storageType = StorageType.SUBMITTED_REQUEST
        SearchParamsStorage.saveFlightPtcParams(context, storageType, PTCParams.singleAdult())
        SearchParamsStorage.saveHotelAdults(context, storageType, 1)
        SearchParamsStorage.saveHotelNumRooms(context, storageType, 1)
        SearchParamsStorage.saveHotelChildren(context, storageType, 0)
        SearchParamsStorage.saveHotelChildAges(context, storageType, HotelsPTCData.DEFAULT_CHILD_AGES)
    }

    /**
     * Indicates whether the search parameters should be reset based on the latest search timestamp
     * and the current time.
     *
     * @return true if the search parameters should be reset, false otherwise.
     */
    fun shouldResetSearchParams(): Boolean {
        val latestSearchTimestamp = SearchParamsStorage.getLatestSearchTimestamp(context)
        val currentTimestamp = Instant.now().toEpochMilli()
        // toHours truncates, so 23h59m gives 23 and no reset happens before a full 24 hours. A
        // stored timestamp later than now gives a negative difference, which never resets.
        val differenceInHours = TimeUnit.MILLISECONDS.toHours(currentTimestamp - latestSearchTimestamp)
        return differenceInHours >= SEARCH_PARAMS_STORAGE_DURATION_HOURS
    }

    companion object {
        /**
         * The duration for which the search form parameters will be stored before resetting them.
         */
        private const val SEARCH_PARAMS_STORAGE_DURATION_HOURS = 24
    }
}
