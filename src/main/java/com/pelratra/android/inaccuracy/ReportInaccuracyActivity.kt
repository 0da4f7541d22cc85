package com.pelratra.android.inaccuracy

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Reports an inaccuracy in a trip event, opened for a result from the event's details.
 */
class ReportInaccuracyActivity : AppCompatActivity() {

    companion object {
        private const val KEY_TRIP_ID = "ReportInaccuracyActivity.KEY_TRIP_ID"
        private const val KEY_TRIP_EVENT_ID = "ReportInaccuracyActivity.KEY_TRIP_EVENT_ID"

        @JvmStatic
        fun newIntent(context: Context?, tripId: String?, tripEventId: Int): Intent =
            Intent(context, ReportInaccuracyActivity::class.java)
                .putExtra(KEY_TRIP_ID, tripId)
                .putExtra(KEY_TRIP_EVENT_ID, tripEventId)
    }
}
