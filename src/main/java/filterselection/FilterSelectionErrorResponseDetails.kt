/*
 * Pairs a URL with the error list that Gson reads from the "responseError" key.
 */
package filterselection

import com.google.gson.annotations.SerializedName

data class FilterSelectionErrorResponseDetails(
    @SerializedName("url") val url: String = "",
    @SerializedName("responseError") val errors: List<FilterSelectionErrorResponseError> = emptyList()
)
