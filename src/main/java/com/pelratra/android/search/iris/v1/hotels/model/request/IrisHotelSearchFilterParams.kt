/*
 * Filter parameters for a hotel search request, which Gson writes under short keys such as "fs"
 * and "include". Every field except filterKeys defaults to null, and @JvmOverloads lets Java
 * callers leave out the trailing defaulted fields.
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchLatLon
import hotel.filter.valueset.HotelFilterKey

data class IrisHotelSearchFilterParams @JvmOverloads constructor(

    @SerializedName(value = "point")
    val point: IrisHotelSearchLatLon? = null,

    @SerializedName(value = "fs")
    val deepLinkFilterState: String? = null,

    @SerializedName(value = "include")
    val filterKeys: List<HotelFilterKey>?,

    @SerializedName(value = "bookingOptionFilter")
    val filtersAffectingBookingOptions: Map<String, List<String>>? = null,

    @SerializedName(value = "filterHistory")
    val filterHistory: FilterHistoryMode? = null,

)
