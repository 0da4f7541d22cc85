/*
 * Lists the three restriction levels, and each JSON value matches its constant's own name.
 */
package com.pelratra.android.explore.model

import com.google.gson.annotations.SerializedName

enum class RestrictionType {
    @SerializedName("FLEXIBLE")
    FLEXIBLE,
    @SerializedName("LIMITED")
    LIMITED,
    @SerializedName("RESTRICTED")
    RESTRICTED
}
