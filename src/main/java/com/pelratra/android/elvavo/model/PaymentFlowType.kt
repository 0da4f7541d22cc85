/*
 * Payment flow kinds; each constant's apiValue equals the name Gson reads and writes for it.
 */
package com.pelratra.android.elvavo.model

import com.google.gson.annotations.SerializedName

enum class PaymentFlowType(val apiValue: String) {
    @SerializedName("INLINE")
    INLINE("INLINE"),
    @SerializedName("MIT")
    MIT("MIT"),
    @SerializedName("INLINE_CAROUSEL")
    INLINE_CAROUSEL("INLINE_CAROUSEL")
}
