/*
 * Carries a success flag and optional error details read from a response.
 */
package filterselection

import com.google.gson.annotations.SerializedName

data class FilterSelectionRegisterResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("error") val error: FilterSelectionErrorResponseDetails? = null
) {
    /**
     * The no-argument form defaults to success with a null error.
     */
    constructor() : this(true)
}
