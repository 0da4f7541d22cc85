package app.profile2

import com.google.gson.annotations.SerializedName

/**
 * The user's home airport as the server sends it: its code, name and an optional image.
 */
data class RemoteHomeAirport(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
)
