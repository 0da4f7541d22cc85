/*
 * Gson model for one hotel photo; the JSON key thumbUrl fills url.
 */
package com.pelratra.android.elvavo.results.list.hotel

import com.google.gson.annotations.SerializedName

class HotelPhoto2 {
    @SerializedName("thumbUrl")
    val url: String = ""
}
