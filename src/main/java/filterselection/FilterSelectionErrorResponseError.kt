/*
 * Wraps a single error object under the "error" key, defaulting to an empty error.
 */
package filterselection

import com.google.gson.annotations.SerializedName

data class FilterSelectionErrorResponseError(
    @SerializedName("error") val error: FilterSelectionError = FilterSelectionError()
)
