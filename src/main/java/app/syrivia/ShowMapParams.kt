/*
 * Gson-mapped link-action parameters for showing a map by coordinates or address.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class ShowMapParams(
    @SerializedName("coordinates")
    val coordinates: Coordinates? = null,
    @SerializedName("address")
    val address: String? = null) : LinkActionParameters
