/*
 * Page origin values, which Gson writes as "frontDoor" or "results".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

enum class PageOrigin {

    @SerializedName("frontDoor")
    FRONT_DOOR,

    @SerializedName("results")
    RESULTS_PAGE
}
