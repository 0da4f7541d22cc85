/*
 * Train-specific event details screen that supplies TripsTrainEventDetailsFragment to the shared
 * event details activity and refreshes the trip from cache after child screens return.
 */
package com.pelratra.android.trips.events

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.AppResources

class TripsTrainEventDetailsActivity : TripsEventDetailsActivity() {

    /**
     * Matches only a fragment added under this literal tag string; yields null if none exists or
     * it is not a train fragment.
     */
    override fun getEventDetailsFragment(): TripsTrainEventDetailsFragment? =
        supportFragmentManager.findFragmentByTag("BaseEventDetailsFragment.TAG") as? TripsTrainEventDetailsFragment

    override fun getNewEventDetailsFragment(extras: Bundle): TripsBaseEventDetailsFragment? {
        return TripsTrainEventDetailsFragment.newInstance(extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Because of the OR, any request returning RESULT_OK refreshes, and the missing check-in
        // request refreshes even when cancelled.
        if (resultCode == Activity.RESULT_OK || requestCode == getIntResource(AppResources.integer.REQUEST_ENTER_MISSING_CHECK_IN_INFO)) {
            refreshTripFromCache()
        }
    }

}
