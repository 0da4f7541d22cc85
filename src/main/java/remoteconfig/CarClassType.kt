/*
 * Carries one car class option that Gson parses from JSON, with the server keys renamed onto
 * Kotlin properties.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

data class CarClassType(
        @SerializedName("filterCode") val filterKey: String = "",
        @SerializedName("displayName") val title: String = "",
        @SerializedName("imageUrl") val imagePath: String? = null
) {
    /**
     * The text uses the property names, not the JSON keys.
     */
    override fun toString(): String =
            "RemoteServerConfigCarClassType(filterKey=$filterKey, title=$title, imagePath=$imagePath)"
}
