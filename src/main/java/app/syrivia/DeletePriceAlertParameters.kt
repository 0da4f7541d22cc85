/*
 * Link-action parameters carrying a single optional alertId, read from JSON key alertId.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class DeletePriceAlertParameters(
    @SerializedName("alertId")
    val alertId: String? = null,
) : LinkActionParameters
