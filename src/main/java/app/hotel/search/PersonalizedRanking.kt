/*
 * Gson model for one personalized ranking entry: an interaction type, the date it applies to and a
 * count.
 */
package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.CanonicalDateTypeAdapter
import java.time.LocalDate

data class PersonalizedRanking(@SerializedName("interactionType") val type: InteractionType?,
        @JsonAdapter(CanonicalDateTypeAdapter::class) @SerializedName("date") val date: LocalDate,
        @SerializedName("count") val count: Int) {

    /**
     * No-arg constructor for Gson supplies no type, today's date and a zero count for any field
     * absent from the JSON.
     */
    constructor() : this(null, LocalDate.now(), 0)

    override fun toString(): String =
        "IrisHotelSearchResponseResultPersonalizedRanking(type=$type, date=$date, count=$count)"
}
