/*
 * Holds the JSON-mapped text and link for a tooltip; each field is nullable and defaults to null,
 * so an absent key leaves it null.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class IrisTooltipDetails(
        @SerializedName("localizedTooltipTitle") val localizedTooltipTitle: String? = null,
        @SerializedName("localizedTooltipText") val localizedTooltipText: String? = null,
        @SerializedName("localizedTooltipActionText") val localizedTooltipActionText: String? = null,
        @SerializedName("detailsUrl") val detailsUrl: IrisUrl? = null
)
