/*
 * Gson-mapped hotel chain id and name, both defaulting to empty strings.
 */
package app.travel.model

import com.google.gson.annotations.SerializedName

data class HotelChain(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "")
