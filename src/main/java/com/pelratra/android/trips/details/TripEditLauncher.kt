package com.pelratra.android.trips.details

import android.app.Activity
import com.pelratra.android.trips.models.details.TripDetails

/**
 * Launcher for a trip editing experience.
 */
interface TripEditLauncher {

    /**
     * This method launches a trip edit experience.
     *
     * @param activity the calling activity.
     * @param tripDetails  the current [TripDetails] to pass to the edit form.
     * @param isWishlist whether or not to display the 'wishlist' form variation
     * @param requestCode An identifier of the operation.
     */
    fun launchTripEdit(activity: Activity, tripDetails: TripDetails?, isWishlist: Boolean, requestCode: Int)

}
