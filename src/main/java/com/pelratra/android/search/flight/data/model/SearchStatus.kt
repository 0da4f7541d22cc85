/*
 * Search progress phases; for Gson, @SerializedName maps each JSON string to its constant,
 * matching the value field.
 */
package com.pelratra.android.search.flight.data.model

import com.google.gson.annotations.SerializedName

enum class SearchStatus(val value: String) {
    @SerializedName("first-phase")
    FIRST_PHASE("first-phase"),
    @SerializedName("second-phase")
    SECOND_PHASE("second-phase"),
    @SerializedName("complete")
    COMPLETE("complete");
}
