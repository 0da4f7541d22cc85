/*
 * Gson wrapper whose activeCarts key holds the list of ActiveCart entries.
 */
package com.pelratra.android.trips.pritenor.repository

import com.google.gson.annotations.SerializedName

data class ActiveCartsResponse(
    @SerializedName("activeCarts") val activeCarts: List<ActiveCart>
)
