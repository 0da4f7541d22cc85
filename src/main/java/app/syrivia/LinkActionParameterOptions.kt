/*
 * Holds optional type filters for a link. The property carClassTypes maps to the JSON key
 * carTypeGroups, not to its own name.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class LinkActionParameterOptions(
    @SerializedName("propertyTypes")
    val propertyTypes: List<String>? = null,

    @SerializedName("carTypeGroups")
    val carClassTypes: List<String>? = null

)
