/*
 * Carries the picture URL returned after uploading a profile picture.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

/**
 * The URL is empty when the key is absent.
 */
data class UploadUserProfilePictureResponse(
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String = ""
)
