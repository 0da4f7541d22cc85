/*
 * Search action values sent with metrics; Gson writes each one as its lowercase SerializedName
 * string.
 */
package com.pelratra.android.search.common.performance

import com.google.gson.annotations.SerializedName

enum class SearchAction {
    @SerializedName("auto")
    AUTO,

    @SerializedName("user")
    USER,

    @SerializedName("history")
    HISTORY;
}
