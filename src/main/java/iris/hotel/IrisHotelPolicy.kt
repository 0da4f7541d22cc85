package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * A description of a policy for a hotel.
 */
data class IrisHotelPolicy(

    /**
     * The type of the policy.
     */
    @SerializedName("code")
    val code: HotelPolicyType? = null,

    /**
     * The localized title of the policy.
     */
    @SerializedName("localizedTitle")
    val localizedTitle: String? = null,

    /**
     * The localized description of the policy.
     */
    @SerializedName("localizedDescription")
    val localizedDescription: String? = null
)
