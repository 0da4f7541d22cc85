/*
 * Gson-mapped user entry with a name that defaults to empty and an optional image.
 */
package app.carousel

import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName

internal data class UserWidget(
        @SerializedName("name") val name: String = "",
        @SerializedName("image") val image: UnitImage? = null
)
