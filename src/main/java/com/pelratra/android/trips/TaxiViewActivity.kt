package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.trips.util.TripsPlaceAddress

/**
 * The taxi view for a trip event's place, opened from the event's directions and taxi block.
 */
class TaxiViewActivity : AppCompatActivity() {

    companion object {
        private const val KEY_PLACE_ADDRESS = "TaxiViewActivity.KEY_PLACE_ADDRESS"

        @JvmStatic
        fun newIntent(context: Context?, placeAddress: TripsPlaceAddress): Intent =
            Intent(context, TaxiViewActivity::class.java).putExtra(KEY_PLACE_ADDRESS, placeAddress)
    }
}
