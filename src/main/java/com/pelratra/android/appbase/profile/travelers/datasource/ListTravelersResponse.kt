/*
 * Gson-mapped wrapper for a travelers list from the JSON "travelers" field, empty by default.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.profile.travelers.model.Traveler

data class ListTravelersResponse(@SerializedName("travelers") val travelers: List<Traveler> = emptyList())
