/*
 * Kinds of interaction with a result; Gson maps each constant to and from its annotated string.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class ResultInteractionType {
    @SerializedName("clicked")
    CLICKED,

    @SerializedName("booked")
    BOOKED,

    @SerializedName("saved")
    SAVED
}
