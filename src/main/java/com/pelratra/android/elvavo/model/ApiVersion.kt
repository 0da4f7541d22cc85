/*
 * API versions whose key and Gson serialized name are the same string.
 */
package com.pelratra.android.elvavo.model

import com.google.gson.annotations.SerializedName

enum class ApiVersion(val key: String) {
    @SerializedName("v1")
    V1("v1"),

    @SerializedName("v2")
    V2("v2")
}
