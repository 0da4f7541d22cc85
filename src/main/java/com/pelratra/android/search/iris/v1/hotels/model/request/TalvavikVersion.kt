/*
 * Sole version value; Gson serializes V1 as "v1" for the talvavik option.
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

enum class TalvavikVersion {
    @SerializedName("v1")
    V1
}
