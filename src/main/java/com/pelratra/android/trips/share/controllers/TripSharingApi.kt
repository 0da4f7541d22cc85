package com.pelratra.android.trips.share.controllers

import android.content.Context
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.share.TripShareResponse
import com.pelratra.android.trips.models.share.TripSharingRecipient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable

/**
 * Interface to manage the trip sharing related operations.
 */
interface TripSharingApi {

    /**
     * Gets the trip sharing recipients.
     * @return a list of [TripSharingRecipient]
     */
    fun getSharingRecipients(): Observable<List<TripSharingRecipient>>

    /**
     * Adds a trip to current user's profile
     */
    fun addToTrips(tripId: String, tripHash: String): Completable

    /**
     * Requests access to a trip.
     *
     * @param encodedTripId This is the trip id.
     * @return It returns a Completable notifying the access request.
     */
    fun onRequestAccess(encodedTripId: String): Completable

    /**
     * Updates a user's editor permission on a trip.
     * @param tripId This is the trip id
     * @param encodedUid user id we are updating the editor permission for.
     * @param editor boolean denoting if the user has editor permission or just viewer permission.
     * @param activityContext Activity context
     * @return a Single containing the [TripShareResponse]
     */
    fun updateTripEditPermission(
            tripId: String,
            encodedUid: String,
            editor: Boolean,
            activityContext: Context,
    ): Single<TripShareResponse>

    /**
     * Shares a trip with a user by tripId and encodedUid.
     * @param tripId This is the trip id
     * @return a Single containing the [TripShareResponse]
     */
    fun shareTripByUserId(
            tripId: String,
            encodedUid: String,
            activityContext: Context,
    ): Single<TripShareResponse>

    /**
     * Shares a trip with the user with the given email and editor permission.
     * @param tripId This is the trip id
     * @param email email of the user the trip is shared with.
     * @param editor boolean denoting if the user has editor permission or just viewer permission.
     * @param activityContext Activity context
     * @return a Single containing the [TripShareResponse]
     */
    fun shareTripWithEditorPermission(
            tripId: String,
            email: String,
            editor: Boolean,
            activityContext: Context,
    ): Single<TripShareResponse>

    /**
     * Removes a user from a trip's shared list.
     * @param tripDetails the trip's details
     * @param encodedUid user id we are removing from the shared list.
     * @return a Completable notifying the removal
     */
    fun deleteUserFromSharedList(tripDetails: TripDetails, encodedUid: String): Completable

    /**
     * Updates whether a trip is shared publicly.
     * @param tripDetails the trip's details
     * @param publicAccess boolean denoting if the trip has public access or restricted to only invited viewers
     * @return a Single containing the [TripDetailsResponse]
     */
    fun setPublicSharingAccess(tripDetails: TripDetails, publicAccess: Boolean): Single<TripDetailsResponse>
}
