/*
 * Gson reads provider badge strings into these constants; only PQS has a differing JSON name.
 */
package com.pelratra.android.elvavo.model.flight

import com.google.gson.annotations.SerializedName

/**
 * Badge types of a provider.
 */
enum class ProviderBadgeType {
    @SerializedName("PQS_VALUE")
    PQS,

    @SerializedName("NEW_PARTNER")
    NEW_PARTNER,

    @SerializedName("AIRLINE")
    AIRLINE
}
