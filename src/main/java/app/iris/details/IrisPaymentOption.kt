/*
 * Names payment options, with SerializedName giving the JSON string Gson uses for each.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

enum class IrisPaymentOption {
    @SerializedName("naverPay")
    NAVER_PAY,
    @SerializedName("providerPoints")
    PROVIDER_POINTS,
    @SerializedName("couponCode")
    COUPON_CODE
}
