/*
 * Holds an error code and message from Gson, both defaulting to empty strings.
 */
package filterselection

import com.google.gson.annotations.SerializedName

data class FilterSelectionError(
    @SerializedName("errorCode") val errorCode: String = "",
    @SerializedName("errorMessage") val message: String = ""
)
