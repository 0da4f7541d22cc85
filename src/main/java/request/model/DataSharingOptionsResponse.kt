package request.model

import app.travel.model.DataSharingOption
import com.google.gson.annotations.SerializedName

/**
 * The user's data sharing options with the legal page of all of them (overallUrl). Each kind of
 * sharing is found among the options by its key.
 */
data class DataSharingOptionsResponse(
    @SerializedName("overallUrl") val overallUrl: String = "",
    @SerializedName("options") val options: MutableList<DataSharingOption> = mutableListOf(),
) {
    val shareWithGroupCompaniesOption: DataSharingOption?
        get() = options.firstOrNull { it.isSharingWithGroupCompanies() }

    val shareWithTravelPartnersOption: DataSharingOption?
        get() = options.firstOrNull { it.isSharingWithTravelPartners() }

    val shareWithBusinessPartnersOption: DataSharingOption?
        get() = options.firstOrNull { it.isSharingWithBusinessPartners() }
}
