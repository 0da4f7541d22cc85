package com.pelratra.android.trips.details

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.trips.models.details.TripDetails

/**
 * Edits a trip's name, dates and destination (or a wishlist's), opened for a result.
 */
class TripEditActivity : AppCompatActivity() {

    companion object {
        private const val KEY_TRIP_DETAILS = "TripEditActivity.KEY_TRIP_DETAILS"
        private const val KEY_IS_WISHLIST = "TripEditActivity.KEY_IS_WISHLIST"

        @JvmStatic
        @JvmOverloads
        fun startEditTripActivityForResult(activity: Activity?, tripDetails: TripDetails?, isWishlist: Boolean = false, requestCode: Int) {
            val intent = Intent(activity, TripEditActivity::class.java)
                .putExtra(KEY_TRIP_DETAILS, tripDetails)
                .putExtra(KEY_IS_WISHLIST, isWishlist)
            activity?.startActivityForResult(intent, requestCode)
        }
    }
}
