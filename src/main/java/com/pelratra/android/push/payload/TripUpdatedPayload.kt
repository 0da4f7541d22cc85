/*
 * Handles a silent push saying a trip was edited or deleted: no notification is posted, and for a
 * signed-in user the change is handed to a background job. Any other or missing modification type
 * is ignored, as is the whole push when no user is signed in.
 */
package com.pelratra.android.push.payload

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.jobs.TripDeleteJob
import com.pelratra.android.jobs.TripEditJob
import com.pelratra.android.trips.common.TripsPreferences2
import org.koin.core.component.inject

class TripUpdatedPayload(@SerializedName("tripId") private val tripId: String? = null,
    @SerializedName("mtype") private val modificationType: String? = null, @SerializedName("mtime") private val modificationTime: Long? = null) : PushPayload() {

    private val loginController: LoginManager by inject()
    private val backgroundJobController: JobSubmitter by inject()
    private val tripsPreferences: TripsPreferences2 by inject()

    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val currentUser = loginController.currentUser
        if (currentUser != null && currentUser.isSignedIn) {
            if (EDIT == modificationType) {
                // The trip is recorded as updated by a silent push before the edit job is queued;
                // a missing trip id throws IllegalArgumentException here, so no job is submitted.
                tripsPreferences.addTripUpdatedFromSilentNotification(requireNotNull(tripId))
                backgroundJobController.submitJob(TripEditJob(tripId, modificationTime))
            } else if (DELETE == modificationType) {
                backgroundJobController.submitJob(TripDeleteJob(tripId))
            }
        }
    }

    override val isPayloadBlockable: Boolean
        get() = false

    companion object {

        const val GCM_TYPE = "tripUpdated"

        private const val EDIT = "edit"
        private const val DELETE = "delete"
    }
}
