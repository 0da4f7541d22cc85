/*
 * Gson model of a typed identifier whose defaults let it be built with no arguments.
 */
package business2

import com.google.gson.annotations.SerializedName

data class MapDestinyIdentifier(
    @SerializedName("type") val type: String = "MAIN_OFFICE",
    @SerializedName("id") val id: String = ""
)
