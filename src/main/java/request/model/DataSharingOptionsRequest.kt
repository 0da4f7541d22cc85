package request.model

import app.travel.model.UpdatedDataSharingOption
import com.google.gson.annotations.SerializedName

/**
 * Use as a request object for updating data sharing options.
 *
 * @param options The data sharing options to update.
 */
data class DataSharingOptionsRequest(
    @SerializedName("options") val options: List<UpdatedDataSharingOption> = emptyList()
) {

    /**
     * Replaces the generated toString with a fixed label; options print through their own
     * toString.
     */
    override fun toString(): String {
        return "UpdateDataSharingOptionsRequest(options=$options)"
    }
}
