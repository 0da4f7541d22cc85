package user

import io.reactivex.rxjava3.core.Completable
import java.io.File

/**
 * Interface which lets us work with the data representing the user and use them to perform actions.
 */
interface UserProfileRepository {

    /**
     * Should set the first and last name of the profile.
     */
    fun setName(firstName: String? = null, lastName: String? = null): Completable

    /**
     * Should set a new public name of the profile.
     */
    fun setPublicName(publicName: String? = null): Completable

    /**
     * Should try and set the home airport of the profile.
     */
    fun setHomeAirport(airportCode: String, airportName: String? = null): Completable

    /**
     * Should try to remove the current profile picture.
     */
    fun removeUserProfilePicture(): Completable

    /**
     * Should try to change the current profile picture.
     *
     * See [ProfilePictureConfig.userProfilePictureSizeInPixels] for the size to compress the picture to.
     */
    fun uploadUserProfilePicture(file: File): Completable

    /**
     * Should try to download the data representing the user profile.
     */
    fun downloadUserProfile(): Completable
}
