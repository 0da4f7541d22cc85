/*
 * Car badge kinds, each serialized by Gson under its constant name and carrying a separate
 * camel-case value string.
 */
package com.pelratra.android.elvavo.model.car

import com.google.gson.annotations.SerializedName

/**
 * The value string plays no part in Gson mapping, which uses the annotations.
 */
enum class CarBadge(val value: String) {
    @SerializedName("GREAT_DEAL")
    GREAT_DEAL("greatDeal"),
    @SerializedName("FREE_CANCELLATION")
    FREE_CANCELLATION("freeCancellation"),
    @SerializedName("HYBRID")
    HYBRID("hybrid"),
    @SerializedName("CAR_DELIVERY")
    CAR_DELIVERY("delivery"),
    @SerializedName("CAR_SHARING")
    CAR_SHARING("carSharing"),
    @SerializedName("CONTACTLESS")
    CONTACTLESS("contactless"),
}
