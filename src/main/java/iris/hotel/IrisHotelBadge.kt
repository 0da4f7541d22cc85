/*
 * Describes one hotel badge as read by Gson: a typed badge name, its display label and optional
 * IrisHotelBadgeDetails.
 */
package iris.hotel

import app.hotel.search.IrisHotelResultBadgeType
import com.google.gson.annotations.SerializedName

data class IrisHotelBadge(

        @SerializedName("name")
        val name: IrisHotelResultBadgeType? = null,

        @SerializedName("localizedLabel")
        val localizedLabel: String? = null,

        @SerializedName("details")
        val details: IrisHotelBadgeDetails? = null
)
