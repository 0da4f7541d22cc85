package user

/**
 * Used to provide the configuration information that the app profile picture support.
 */
interface ProfilePictureConfig {

    /**
     * Should be a valid integer number representing a size in pixels to compress a profile picture.
     */
    val userProfilePictureSizeInPixels: Int
}
