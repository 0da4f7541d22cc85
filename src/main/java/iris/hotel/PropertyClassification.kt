/*
 * Pairs an accommodation type code with its localized name in two casings; a missing or unlisted
 * code leaves code null.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

data class PropertyClassification(
    @SerializedName("code")
    val code: AccommodationType? = null,
    @SerializedName("localizedName")
    val localizedName: String? = null,
    @SerializedName("localizedNameLowercase")
    val localizedNameLowercase: String? = null
)
