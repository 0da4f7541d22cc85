/*
 * Kinds listed in a search request's draleVikTypes; Gson writes each constant as its annotated
 * string.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class DraleVikType {
    @SerializedName("sponsoredDestinations")
    SPONSORED_DESTINATIONS,

    @SerializedName("basic")
    BASIC,

    @SerializedName("carousel")
    CAROUSEL;
}
