/*
 * Declares the profile operations a user-state strategy must provide, each as a Completable. The
 * CheckResult suppressions on the three setters turn off Android lint's ignored-result warning for
 * those declarations.
 */
package com.pelratra.android.core.user.impl

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Completable
import java.io.File

interface UserProfileStrategy {
    fun downloadUserProfile(): Completable

    fun removeUserProfilePicture(): Completable

    fun uploadUserProfilePicture(file: File): Completable

    @SuppressLint("CheckResult")
    fun setHomeAirport(airportCode: String, airportName: String?): Completable

    @SuppressLint("CheckResult")
    fun setName(firstName: String?, lastName: String?): Completable

    @SuppressLint("CheckResult")
    fun setPublicName(publicName: String?): Completable
}
