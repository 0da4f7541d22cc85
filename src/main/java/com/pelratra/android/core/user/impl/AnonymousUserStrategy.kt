/*
 * Carries out the profile operations for a user who is not signed in, without calling the profile
 * API. Downloading calls the store's no-argument storeRemoteUserProfile and then the clearer's
 * clearUserProfile, in that order. Setting the home airport writes it to the store on the io
 * scheduler. Picture and name operations complete at once and change nothing.
 */
package com.pelratra.android.core.user.impl

import app.profile2.RemoteHomeAirport
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import user.UserProfileClearer
import user.UserProfileStore
import java.io.File

class AnonymousUserStrategy(private val userProfileStorage: UserProfileStore, private val schedulersProvider: SchedulersProvider, private val extrasController: UserProfileClearer) : UserProfileStrategy {
    override fun downloadUserProfile(): Completable {
        // andThen subscribes to clearUserProfile only after the store call completes; if the store
        // call fails, the clearer never runs.
        return userProfileStorage.storeRemoteUserProfile().andThen(extrasController.clearUserProfile())
    }

    override fun removeUserProfilePicture(): Completable {
        // Completes at once without touching storage, so callers see success even though nothing
        // is removed.
        return Completable.complete()
    }

    override fun uploadUserProfilePicture(file: File): Completable {
        return Completable.complete()
    }

    override fun setHomeAirport(airportCode: String, airportName: String?): Completable {
        // A null airportName falls back to the code, e.g. ("ABC", null) becomes
        // RemoteHomeAirport("ABC", "ABC").
        return Single.fromCallable { RemoteHomeAirport(airportCode, airportName ?: airportCode) }
                .subscribeOn(schedulersProvider.io())
                .flatMapCompletable { userProfileStorage.storeHomeAirport(it) }
    }

    override fun setName(firstName: String?, lastName: String?): Completable {
        return Completable.complete()
    }

    override fun setPublicName(publicName: String?): Completable {
        return Completable.complete()
    }
}
