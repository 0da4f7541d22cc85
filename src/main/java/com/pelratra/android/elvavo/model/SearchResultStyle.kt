/*
 * Search result styles; Gson maps the strings OPAQUE and CORE to these constants.
 */
package com.pelratra.android.elvavo.model

import com.google.gson.annotations.SerializedName

/**
 * Supported search result styles.
 */
enum class SearchResultStyle {
    @SerializedName("OPAQUE")
    Opaque,
    @SerializedName("CORE")
    Core
}
