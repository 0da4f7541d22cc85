/*
 * Lists promotion sources, each read and written by Gson as its SerializedName string.
 */
package com.pelratra.android.search.hotels.model

import com.google.gson.annotations.SerializedName

enum class PromotionSource {
    @SerializedName("Naver")
    NAVER,
    @SerializedName("Line")
    LINE,
    @SerializedName("Coupon")
    COUPON
}
