/*
 * Gson model holding a localized error title and subtitle, either of which may be null.
 */
package app.pricecheck

import com.google.gson.annotations.SerializedName

data class PriceCheckError(
    @SerializedName("localizedErrorTitle") val localizedErrorTitle: String? = null,
    @SerializedName("localizedErrorSubtitle") val localizedErrorSubtitle: String? = null
)
