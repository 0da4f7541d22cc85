/*
 * Describes one hotel amenity read from JSON: display texts, an icon string, a raw code and an
 * InfoCategory. Every field is nullable, so keys missing from the JSON stay null.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

data class IrisHotelAmenity(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("localizedCategory")
    val localizedCategory: String? = null,
    @SerializedName("category")
    val category: InfoCategory? = null,
    @SerializedName("localizedName")
    val localizedName: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("disabled")
    val disabled: Boolean? = null,
    @SerializedName("displayName")
    val displayName: String? = null
)
