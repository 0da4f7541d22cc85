/*
 * Room and guest counts for a hotel search, defaulting to one room, two adults and zero children.
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.hotels.model.HotelsPTCData

data class IrisHotelSearchRooms @JvmOverloads constructor(

    @SerializedName(value = "roomCount")
    val roomCount: Int = 1,

    @SerializedName(value = "adultCount")
    val adultCount: Int = 2,

    @SerializedName(value = "childrenCount")
    val childrenCount: Int? = 0,

    @SerializedName(value = "childAges")
    val childAges: List<Int?>? = DEFAULT_CHILD_AGES,

    ) {

    /**
     * Reads childrenCount, returning 0 when it is null.
     */
    fun getChildren(): Int = childrenCount ?: 0

    companion object {
        /**
         * Maps the shared child ages to Ints; any entry that is null or not numeric becomes null.
         */
        val DEFAULT_CHILD_AGES = HotelsPTCData.DEFAULT_CHILD_AGES.map { it?.toIntOrNull() }.toList()
    }
}
