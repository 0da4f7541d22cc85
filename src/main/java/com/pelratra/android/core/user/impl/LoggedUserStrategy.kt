/*
 * Carries out profile operations for a signed-in user through the remote profile API. Each change
 * sends its request on the io scheduler and then chains downloadUserProfile, so the stored profile
 * is refreshed only after the server call succeeds. A failed change stops the chain, and the
 * refresh is skipped. Inside the download, a fetch failure is turned into a null-profile pair
 * tagged with the current online state. The store branch is taken only when that tag is true.
 */
package com.pelratra.android.core.user.impl

import app.network.NetworkStatus
import app.profile.api.UserProfileApi
import app.profile2.HomeAirportUpdateRequest
import app.profile2.NameUpdateRequest
import app.profile2.PublicNameUpdateRequest
import app.profile2.RemoteUserProfile
import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.core.io.MultipartFileReader
import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import user.ProfilePictureConfig
import user.UserProfileStore
import java.io.File

class LoggedUserStrategy(private val schedulersProvider: SchedulersProvider,
                         private val userProfilePictureSizeProvider: ProfilePictureConfig,
                         private val userProfileStorage: UserProfileStore,
                         private val fileMultipartUtils: MultipartFileReader,
                         private val networkStateManager: NetworkStatus,
                         private val userProfileService: UserProfileApi) : UserProfileStrategy {
    /**
     * A getter, so each request reads the configured pixel size at the moment it is built.
     */
    private val profilePictureSize: Int get() = userProfilePictureSizeProvider.userProfilePictureSizeInPixels

    override fun downloadUserProfile(): Completable {
        // Trace of the download: a fetched profile becomes Pair(profile, true) and is stored. A
        // failure while online is logged and becomes Pair(null, true), so null is passed to
        // storeRemoteUserProfile. A failure while offline becomes Pair(null, false) and completes
        // with nothing stored. Errors from getUserProfile therefore never reach the subscriber.
        return userProfileService.getUserProfile(profilePictureSize)
                .subscribeOn(schedulersProvider.io())
                .map(ProfileFlagMapper)
                .onErrorResumeNext { error ->
                    val isDeviceOnline = networkStateManager.isDeviceOnline
                    // Only failures that happen while the device is online are logged; offline
                    // failures pass silently.
                    if (isDeviceOnline) {
                        AppLog.error(throwable = error)
                    }
                    return@onErrorResumeNext Single.just(Pair(null, isDeviceOnline))
                }
                .flatMapCompletable { (userProfile, isDeviceOnline) ->
                    return@flatMapCompletable when (isDeviceOnline) {
                        true -> userProfileStorage.storeRemoteUserProfile(userProfile)
                        else -> Completable.complete()
                    }
                }
    }

    override fun removeUserProfilePicture(): Completable {
        // ignoreElement drops the server's response. The refresh runs only if the removal
        // succeeds, and a removal error goes straight to the subscriber.
        return userProfileService.removeUserProfilePicture()
                .subscribeOn(schedulersProvider.io())
                .ignoreElement()
                .andThen(downloadUserProfile())
    }

    override fun uploadUserProfilePicture(file: File): Completable {
        // The file is read as a multipart part with type "image/jpeg" and name "file". The lambda
        // keeps the text after the first slash, e.g. "image/jpeg" becomes "jpeg"; with no slash,
        // indexOf gives -1 and the whole string is kept. A null result fails the !! check, which
        // fromCallable turns into an error.
        val profilePictureMultipart = Single.fromCallable { fileMultipartUtils.readAsMultipart(file, "image/jpeg", "file") { it.substring(it.indexOf("/") + 1) }!! }
        return profilePictureMultipart
                .subscribeOn(schedulersProvider.io())
                .flatMap { userProfileService.uploadUserProfilePicture(profilePictureSize, profilePicture = it) }
                .ignoreElement()
                .andThen(downloadUserProfile())
    }

    override fun setHomeAirport(airportCode: String, airportName: String?): Completable {
        // Only the airport code is sent; airportName is not used on this path.
        return Single.fromCallable { HomeAirportUpdateRequest(airportCode) }
                .subscribeOn(schedulersProvider.io())
                .flatMapCompletable { userProfileService.setHomeAirport(it) }
                .andThen(downloadUserProfile())
    }

    override fun setName(firstName: String?, lastName: String?): Completable {
        // Null first or last names are passed into the request unchanged.
        return Single.fromCallable { NameUpdateRequest(firstName, lastName) }
                .subscribeOn(schedulersProvider.io())
                .flatMapCompletable { userProfileService.setName(it) }
                .andThen(downloadUserProfile())
    }

    override fun setPublicName(publicName: String?): Completable {
        return Single.fromCallable { PublicNameUpdateRequest(publicName) }
                .subscribeOn(schedulersProvider.io())
                .flatMapCompletable { userProfileService.setPublicName(it) }
                .andThen(downloadUserProfile())
    }

    // Maps a downloaded profile to Pair(profile, true)
    private object ProfileFlagMapper : Function<RemoteUserProfile, Pair<RemoteUserProfile?, Boolean>> {
        /**
         * The fixed true flag sends every successful fetch down the store branch of
         * downloadUserProfile, whatever the network state.
         */
        override fun apply(userProfile: RemoteUserProfile): Pair<RemoteUserProfile?, Boolean> {
            return Pair(userProfile, true)
        }
    }
}
