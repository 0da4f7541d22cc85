package com.pelratra.android.explore.net

import com.google.gson.annotations.SerializedName

/**
 * Request body containing filter criteria for explore search.
 */
data class ExploreRequest2(
    @SerializedName("filterState")
    val filterState: ExploreFilterState2? = null
) {
    /**
     * Drops the trailing 2 from the class name in logs.
     */
    override fun toString(): String = "ExploreRequest(filterState=$filterState)"
}
