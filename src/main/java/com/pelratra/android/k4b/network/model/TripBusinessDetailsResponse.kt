package com.pelratra.android.k4b.network.model

import com.google.gson.annotations.SerializedName

/**
 * A trip's business details: the approval and travel policy info of each of its events.
 */
data class TripBusinessDetailsResponse(
        @SerializedName("businessEventsInfo")
        val businessEventsInfo: List<BusinessEventsInfo>? = null
)
