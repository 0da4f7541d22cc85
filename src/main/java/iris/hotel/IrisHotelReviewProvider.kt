package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * A [IrisHotelReview] provider.
 */
data class IrisHotelReviewProvider(

    /**
     * The name of the provider.
     */
    @SerializedName("name")
    val name: String? = null,

    /**
     * A link to the logo of the provider.
     */
    @SerializedName("logo")
    val logo: String? = null,

    /**
     * The URL of the provider.
     */
    @SerializedName("url")
    val url: String? = null
)
