/*
 * Lists the phases a search response can report; Gson maps the annotated JSON strings, such as
 * "first-phase", to these constants.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class IrisCarSearchPhase {
    @SerializedName("first-phase") FIRST_PHASE,
    @SerializedName("second-phase") SECOND_PHASE,
    @SerializedName("complete") COMPLETE,
}
