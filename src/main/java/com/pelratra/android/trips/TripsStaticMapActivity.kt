package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.trips.models.details.events.Place

/**
 * The static map of a trip event's places, for devices without Google Play services or places that can't be
 * mapped interactively.
 */
class TripsStaticMapActivity : AppCompatActivity() {

    companion object {
        private const val KEY_PLACES = "TripsStaticMapActivity.KEY_PLACES"

        @JvmStatic
        fun newIntent(context: Context?, places: List<Place>): Intent =
            Intent(context, TripsStaticMapActivity::class.java).putParcelableArrayListExtra(KEY_PLACES, ArrayList(places))
    }
}
