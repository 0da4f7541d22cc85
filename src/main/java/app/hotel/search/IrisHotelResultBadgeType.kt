/*
 * Lists the badge kinds a search result can carry; SerializedName binds each constant to the JSON
 * string Gson matches, so the wire value, not the constant name, must match incoming data.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

enum class IrisHotelResultBadgeType {
    /**
     * The JSON value and the constant name differ here; renaming the constant leaves parsing
     * unchanged, but editing the annotation string does not.
     */
    @SerializedName("splitBooking")
    HACKER_STAY,

    @SerializedName("mobileOnly")
    MOBILE_ONLY,

    @SerializedName("privateUnlocked")
    PRIVATE_UNLOCKED,

    @SerializedName("privateLocked")
    PRIVATE_LOCKED,

    @SerializedName("underPrice")
    UNDERPRICED,

    @SerializedName("freeCancellation")
    FREE_CANCELLATION,

    @SerializedName("memberRate")
    MEMBER_RATE,

    @SerializedName("classification")
    PROPERTY_TYPE,

    @SerializedName("previouslyBooked")
    PREVIOUSLY_BOOKED,

    @SerializedName("kayakCash")
    CASH_BACK,

    @SerializedName("providerPoints")
    PROVIDER_POINTS,

    @SerializedName("preferred")
    PREFERRED,

    @SerializedName("discountCoupon")
    DISCOUNT_COUPON,

    @SerializedName("promoted")
    PROMOTED;
}
