package request.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the user allows data sharing, with the path of the data sharing privacy page.
 */
data class DataSharingPrivacyUrlResponse(
    @SerializedName("allowDataSharing") val allowDataSharing: Boolean = false,
    @SerializedName("privacyUrl") val privacyUrl: String = "",
)
