package checkout

import com.google.gson.annotations.SerializedName

/**
 * The trip that the web cart's "view trip" button leads to, as the cart page hands it to the app
 * (JSON). Either field may be missing.
 */
data class TripCheckoutData(
    @SerializedName("tripId")
    val tripId: String? = null,
    @SerializedName("tripHash")
    val tripHash: String? = null,
)
