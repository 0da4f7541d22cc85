package request.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the data-sharing opt-out call.
 */
data class DataSharingOptOutRequest(
    @SerializedName("allowDataSharing") val allowDataSharing: Boolean
)
