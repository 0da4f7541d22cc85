/*
 * Turns an Open Graph response, which Gson reads from the named JSON keys, into a trip note link
 * at a position the caller supplies; any field may be null and is passed on as is.
 */
package com.pelratra.android.trips.models

import com.google.gson.annotations.SerializedName
import com.pelratra.android.trips.models.base.TripsResponse
import com.pelratra.android.trips.models.details.TripNoteLink

data class OpenGraphResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("siteName") val siteName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?
) : TripsResponse() {

    fun toTripNoteLink(index: Int): TripNoteLink {
        // Arguments are positional: url fills two slots, and index goes in both as an Int and as
        // its string, so 2 also gives "2".
        return TripNoteLink(
            description,
            imageUrl,
            url,
            index,
            siteName,
            title,
            type,
            "$index",
            url
        )
    }
}
