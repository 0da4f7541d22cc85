package com.pelratra.android.explore.net

import com.google.gson.annotations.SerializedName

/**
 * Represents the filter state with activity and trip duration preferences.
 */
data class ExploreFilterState2(
    @SerializedName("activity")
    val activity: List<String>? = null,
    
    @SerializedName("daysMin")
    val daysMin: Int? = null,
    
    @SerializedName("daysMax")
    val daysMax: Int? = null
) {
    /**
     * Prints the class name without the trailing 2, as ExploreRequest2 does.
     */
    override fun toString(): String =
        "ExploreFilterState(activity=$activity, daysMin=$daysMin, daysMax=$daysMax)"
}
