/*
 * Declares trip preference calls in RxJava form with non-null arguments. The two reads emit a
 * TripsPreferences object. The share and email sync writes are Completables that signal only
 * success or an error.
 */
package com.pelratra.android.trips.preferences

import com.pelratra.android.trips.models.preferences.TripsPreferences
import com.pelratra.android.trips.models.preferences.TripsPreferencesInboxSubscription

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface TripsPreferencesSyncApi {

    fun getTripsPreferences(): Single<TripsPreferences>

    fun updateNewTripShare(
        emailAddress: String,
        isEditor: Boolean
    ): Completable

    fun addNewTripsShare(emailAddress: String, isEditor: Boolean): Completable

    fun deleteNewTripShare(
        emailAddress: String,
        isUnshareExistingTrips: Boolean
    ): Completable

    fun removeSyncEmail(subscription: TripsPreferencesInboxSubscription): Completable

    fun resetTripsCalendarFeed(): Single<TripsPreferences>
}
