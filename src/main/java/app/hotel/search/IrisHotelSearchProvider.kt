/*
 * Gson reads the lowercase JSON strings "naver" and "line" into these constants.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

enum class IrisHotelSearchProvider {

    @SerializedName("naver")
    NAVER,

    @SerializedName("line")
    LINE
}
