package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * The type of a [IrisHotelPolicy].
 */
enum class HotelPolicyType {

    /**
     * Cancellation policy.
     */
    @SerializedName("cancellation")
    CANCELLATION,

    /**
     * Check-in policy.
     */
    @SerializedName("checkin")
    CHECK_IN,

    /**
     * Check-out policy.
     */
    @SerializedName("checkout")
    CHECK_OUT,

    /**
     * Check-in/check-out policy.
     */
    @SerializedName("checkinCheckout")
    CHECK_IN_CHECK_OUT
}
