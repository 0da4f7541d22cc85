package app.profile2

import com.google.gson.annotations.SerializedName

/**
 * The home airport of the user's profile as the server sends it. The defaults give a no-arg
 * constructor, so Gson keeps them when a key is absent.
 */
data class RemoteHomeAirport(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
)
