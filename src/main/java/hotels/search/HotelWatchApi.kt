package hotels.search

import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.service.HotelSearchWatchResult
import io.reactivex.rxjava3.core.D_2

/**
 * watchStay and stopWatchingStay are overloaded, so the variant is chosen by argument types.
 */
interface HotelWatchApi {

    fun watchSearch(
        hotelId: String,
        subject: HotelSearchResultsState
    ): D_2<HotelSearchWatchResult>

    fun stopWatchingSearch(
        subject: HotelSearchResultsState,
        priceAlerts: List<PriceAlert>?
    ): D_2<HotelSearchWatchResult>

    fun watchStay(
        subject: HotelSearchResultsState,
        stayId: String
    ): D_2<HotelSearchWatchResult>

    fun stopWatchingStay(
        subject: HotelSearchResultsState,
        stayId: String
    ): D_2<HotelSearchWatchResult>

    fun watchStay(
        subject: HotelSearchResultsState,
        stayId: String,
        encodedTripId: String,
        tripName: String
    ): D_2<HotelSearchWatchResult>

    /**
     * Identifies the stay through encoded trip id and numeric event id, with no results state.
     */
    fun stopWatchingStay(
        encodedTripId: String,
        tripEventId: Int
    ): D_2<HotelSearchWatchResult>

    /**
     * Both parameters are String, so swapped searchId and stayId still compile. Named arguments
     * avoid that.
     */
    fun stopWatchingStay(
        searchId: String,
        stayId: String
    ): D_2<HotelSearchWatchResult>
}
