/*
 * Gson maps a badge's type and localized label here; absent JSON fields stay null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class CarBadge(
    @SerializedName("badgeType") val badgeType: String? = null,
    @SerializedName("localizedLabel") val localizedLabel: String? = null,
)
