/*
 * Maps scope strings to constants; each JSON value equals its constant name, so the annotations
 * just pin that spelling.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class CarLocationScope {
    @SerializedName("LOCATION")
    LOCATION,

    @SerializedName("CITY")
    CITY,

    @SerializedName("REGION")
    REGION,

    @SerializedName("COUNTRY")
    COUNTRY,

    @SerializedName("GLOBAL")
    GLOBAL
}
