/*
 * Gson answer to a profile picture deletion; the URL stays null when absent.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

data class DeleteProfilePictureResponse(
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String? = null
)
