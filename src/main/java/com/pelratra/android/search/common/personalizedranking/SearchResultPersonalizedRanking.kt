/*
 * Describes why a search result is personalized: the kind of earlier interaction, read from the
 * JSON "category" field, and the date it happened, parsed by LocalDateTypeAdapter from
 * "previousDate".
 */
package com.pelratra.android.search.common.personalizedranking

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultPersonalizedRanking(
    @SerializedName("category") val eventType: EventType?,
    @SerializedName("previousDate")
    @JsonAdapter(value = LocalDateTypeAdapter::class)
    val eventDate: LocalDate?
) : Parcelable {
    /**
     * Gson maps an unknown category string to null, so a missing or unexpected category leaves
     * eventType null.
     */
    @Parcelize
    enum class EventType : Parcelable {
        @SerializedName("booked")
        PREVIOUSLY_BOOKED,

        @SerializedName("clicked")
        PREVIOUSLY_CLICKED,

        @SerializedName("saved")
        PREVIOUSLY_SAVED
    }
}
