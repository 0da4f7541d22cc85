/*
 * Maps the single hotel search version to its serialized JSON name "v1".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

enum class HotelSearchVersion {
    @SerializedName("v1") V1,
}
