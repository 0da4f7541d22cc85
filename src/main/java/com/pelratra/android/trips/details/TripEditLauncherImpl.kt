/*
 * Implements TripEditLauncher by calling TripEditActivity's start-for-result helper directly. The
 * trip details, wishlist flag and request code are passed through unchanged.
 */
package com.pelratra.android.trips.details

import android.app.Activity
import com.pelratra.android.trips.models.details.TripDetails

class TripEditLauncherImpl : TripEditLauncher {
    override fun launchTripEdit(activity: Activity, tripDetails: TripDetails?, isWishlist: Boolean, requestCode: Int) {
        TripEditActivity.startEditTripActivityForResult(activity, tripDetails, isWishlist, requestCode)
    }
}
