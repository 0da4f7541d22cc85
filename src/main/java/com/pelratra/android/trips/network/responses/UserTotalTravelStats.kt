/*
 * Holds a user's total travel figures (days, miles and cities), mapped from JSON keys by Gson,
 * each nullable with zero as default.
 */
package com.pelratra.android.trips.network.responses

import com.google.gson.annotations.SerializedName

data class UserTotalTravelStats(@SerializedName("daysTraveled") val daysTraveled: Int? = 0,
                                @SerializedName("milesFlown") val milesFlown: Int? = 0,
                                @SerializedName("numCities") val numCities: Int? = 0)
