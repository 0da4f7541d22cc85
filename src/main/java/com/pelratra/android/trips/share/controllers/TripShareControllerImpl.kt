/*
 * Adapts trip-sharing operations for RxJava callers by wrapping suspend calls in rxCompletable,
 * rxSingle, or a flow converted to an Observable. Sharing, permission and public-access changes
 * call the remote API first and then write the resulting trip to the local repository on the io
 * dispatcher. Share responses pass through the not-logged-in handler before the helper copies
 * their shares into the stored trip, reschedules check-in notifications and records an update
 * timestamp. Sharing recipients are read from preferences first and then fetched from the server.
 */
package com.pelratra.android.trips.share.controllers

import android.content.Context
import trips.api2.TripSharingApi
import com.pelratra.android.trips.share.controllers.TripSharingApi as TripShareController
import com.pelratra.android.AppResources
import com.pelratra.android.trips.checkin.AssistedCheckInLocalNotificationReceiver
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.database.TripRepository
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.share.TripShareResponse
import com.pelratra.android.trips.models.share.TripSharingRecipient
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

class TripShareControllerImpl(
    context: Context,
    private val tripDetailsDatabaseDelegate: TripRepository,
    private val tripShareRetrofitService: TripSharingApi,
    private val tripsNotLoggedInHandler: TripsNotLoggedInHandler,
    private val tripsSharedPreferenceRepository: TripsPreferences2,
    private val dispatchers: CoroutineDispatchers,
) : TripShareController {
    /**
     * Resolved to pixels once at construction and passed to every recipients request.
     */
    private val profilePictureSize =
        context.resources.getDimensionPixelSize(AppResources.Dimen.tripShareSuggestionProfilePictureSize)

    // Copies the updated shares into the locally stored trip, if there is one
    private suspend fun updateTripSharesList(tripId: String, response: TripShareResponse, activityContext: Context) {
        // The lookup runs before the success check, so it happens even for failed responses; a
        // null result means the trip is not stored locally and nothing is changed.
        val localTrip = withContext(dispatchers.io) { tripDetailsDatabaseDelegate.getTrip(tripId) }

        if (response.isSuccess && localTrip != null) {
            localTrip.trip.tripShares = response.updatedTrip.tripShares
            withContext(dispatchers.io) { tripDetailsDatabaseDelegate.saveTrip(localTrip) }
            // Receives the trip after the new shares are saved, and runs on the caller's
            // dispatcher, not io.
            AssistedCheckInLocalNotificationReceiver.scheduleTripCheckInNotifications(localTrip, activityContext)
            withContext(dispatchers.io) {
                tripsSharedPreferenceRepository.tripsLastUpdatedTimestamp = System.currentTimeMillis()
            }
        }
    }

    override fun onRequestAccess(encodedTripId: String): Completable = rxCompletable {
        tripShareRetrofitService.requestAccess(encodedTripId)
    }

    override fun setPublicSharingAccess(
        tripDetails: TripDetails,
        publicAccess: Boolean
    ): Single<TripDetailsResponse> = rxSingle {
        val localTrip = TripDetailsResponse(tripDetails)
        tripShareRetrofitService.setPublicAccess(tripDetails.encodedTripId, publicAccess)
        // Set only after the API call returns; if setPublicAccess throws, the Single errors and
        // neither the object nor the database is touched.
        tripDetails.publicAccess = publicAccess
        withContext(dispatchers.io) { tripDetailsDatabaseDelegate.saveTrip(localTrip) }
        localTrip
    }

    override fun deleteUserFromSharedList(tripDetails: TripDetails, encodedUid: String): Completable = rxCompletable {
        tripShareRetrofitService.deleteUserFromSharedList(tripDetails.encodedTripId, encodedUid)
        // Saves the trip details as the caller passed them, and only once the server call has
        // succeeded.
        withContext(dispatchers.io) { tripDetailsDatabaseDelegate.saveTrip(TripDetailsResponse(tripDetails)) }
    }

    override fun shareTripByUserId(
        tripId: String,
        encodedUid: String,
        activityContext: Context
    ): Single<TripShareResponse> = rxSingle {
        val response = tripShareRetrofitService.shareTripByUserId(tripId, encodedUid, false, false)
        // The handled response, not the raw one, is used for the local update and is what the
        // Single emits.
        val noNotLoggedInError = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        updateTripSharesList(tripId, noNotLoggedInError, activityContext)
        noNotLoggedInError
    }

    override fun shareTripWithEditorPermission(
        tripId: String,
        email: String,
        canEdit: Boolean,
        activityContext: Context,
    ): Single<TripShareResponse> = rxSingle {
        val response = tripShareRetrofitService.shareTripByUserEmail(tripId, email, canEdit, false)
        val noNotLoggedInError = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        // When the handled response succeeds, the trip returned by the server is saved whole;
        // updateTripSharesList then reads it back and saves it again with the shares copied.
        if (noNotLoggedInError.isSuccess) {
            withContext(dispatchers.io) {
                tripDetailsDatabaseDelegate.saveTrip(TripDetailsResponse(response.updatedTrip))
            }
        }
        updateTripSharesList(tripId, noNotLoggedInError, activityContext)
        noNotLoggedInError
    }

    override fun updateTripEditPermission(
        tripId: String,
        encodedUid: String,
        canEdit: Boolean,
        activityContext: Context
    ): Single<TripShareResponse> = rxSingle {
        // Unlike the email share, only the shares list is updated locally here, through the
        // helper.
        val response = tripShareRetrofitService.updateTripEditPermission(tripId, encodedUid, canEdit)
        val noNotLoggedInError = tripsNotLoggedInHandler.suspendHandleNotLoggedInError(response)
        updateTripSharesList(tripId, noNotLoggedInError, activityContext)
        noNotLoggedInError
    }

    /**
     * Completes as soon as the server call returns; no local state is changed.
     */
    override fun addToTrips(tripId: String, tripHash: String): Completable = rxCompletable {
        tripShareRetrofitService.addToTrips(tripId, tripHash)
    }

    // Emits the cached recipients first, then the fresh ones from the server after caching them
    override fun getSharingRecipients(): Observable<List<TripSharingRecipient>> = flow {
        // The cached list is emitted before any network call, so subscribers see it even when the
        // request then fails and the Observable errors after that first item.
        emit(tripsSharedPreferenceRepository.getSharingRecipients())
        val recipients = tripShareRetrofitService.getSharingRecipients(profilePictureSize)
        // Cached before the second emission, so the next subscription starts from this fresher
        // list.
        tripsSharedPreferenceRepository.saveSharingRecipients(recipients)
        emit(recipients)
    }.asObservable()
}
