/*
 * Pairs a user's trip count with the nested total travel figures, both nullable, for Gson mapping
 * from JSON.
 */
package com.pelratra.android.trips.network.responses

import com.google.gson.annotations.SerializedName

data class UserTravelStats(@SerializedName("numTrips") val numTrips: Int? = 0,
                           @SerializedName("totalTravelStats") val totalTravelStats: UserTotalTravelStats? = null)
