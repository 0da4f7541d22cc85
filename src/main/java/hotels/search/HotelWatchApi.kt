/*
 * Contract for starting and stopping price watches on hotel searches and stays. Each call returns
 * an RxJava Single of one watch result.
 */
package hotels.search

import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.service.HotelSearchWatchResult
import io.reactivex.rxjava3.core.Single

interface HotelWatchApi {

    fun watchSearch(
        hotelId: String?,
        subject: HotelSearchResultsState?
    ): Single<HotelSearchWatchResult>

    fun stopWatchingSearch(
        subject: HotelSearchResultsState?,
        priceAlerts: List<PriceAlert>
    ): Single<HotelSearchWatchResult>

    fun watchStay(
        subject: HotelSearchResultsState?,
        stayId: String
    ): Single<HotelSearchWatchResult>

    /**
     * One of three stopWatchingStay overloads. A call with null as the first argument and a stay
     * id resolves here, because the other overloads take a non-null String first.
     */
    fun stopWatchingStay(
        subject: HotelSearchResultsState?,
        stayId: String
    ): Single<HotelSearchWatchResult>

    /**
     * Trip-aware overload: encodedTripId may be null, but tripName is required.
     */
    fun watchStay(
        subject: HotelSearchResultsState?,
        stayId: String,
        encodedTripId: String?,
        tripName: String
    ): Single<HotelSearchWatchResult>

    /**
     * Identifies the watch only by trip id and an Int event id, with no stay id.
     */
    fun stopWatchingStay(
        encodedTripId: String,
        tripEventId: Int
    ): Single<HotelSearchWatchResult>

    fun stopWatchingStay(
        searchId: String,
        stayId: String
    ): Single<HotelSearchWatchResult>
}
