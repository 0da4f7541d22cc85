package app.hotel.search

import com.google.gson.annotations.SerializedName

/**
 * The message a result shows in place of its rating; the text is HTML.
 */
data class NoRatingMessage(
    @SerializedName("htmlMessage") val htmlMessage: String? = null
)
