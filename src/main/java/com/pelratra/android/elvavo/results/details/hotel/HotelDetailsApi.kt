package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse
import hj.f_2
import hj.k_2
import hj.t_2
import io.reactivex.rxjava3.core.Single
interface HotelDetailsApi {
    /**
     * showlogos=true is fixed in the path for every call. The header below is sent with every
     * request, together with the seven per-call values.
     */
    @f_2("/api/search/V8/hotel/detail?showlogos=true")
    @k_2("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSearch)")
    fun fetchHotelDetails(
        @t_2("searchid") searchId: String?,
        @t_2("resultid") hotelId: String?,
        @t_2("currency") currency: String?,
        @t_2("sortpricemode") sortPriceMode: String?,
        @t_2("explodedBookingOptions") explodedBookingOptions: Boolean,
        @t_2("includeRoomGroups") includeRoomGroups: Boolean,
        @t_2("privateLockedBookingOptions") requestPrivateLockedBookingOptions: Boolean
    ): Single<HotelDetailsResponse>
}
