/*
 * Gson model for a result's user rating: label, numeric rating, optional review count and text.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

data class UserRating(
        @SerializedName("localizedLabel") var verdict: String = "",
        @SerializedName("rating") var rating: Float = 0f,
        @SerializedName("reviewCount") var reviewCount: Int? = null,
        @SerializedName("localizedText") val reviewsText: String? = null) {

    /**
     * Read-only alias returning the same string as verdict, the localizedLabel field.
     */
    val reviewsSentiment: String
        get() = verdict

    override fun toString(): String =
        "IrisHotelSearchResponseUserRating(verdict=$verdict, rating=$rating, reviewCount=$reviewCount, reviewsText=$reviewsText)"

}
