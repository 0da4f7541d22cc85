package com.pelratra.android.trips.checkin.activities

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem2

/**
 * The assisted check-in of one flight segment of a trip event, given by trip, event, leg and segment.
 */
class AssistedCheckInActivity : AppCompatActivity() {

    companion object {
        private const val KEY_TRIP_ID = "AssistedCheckInActivity.KEY_TRIP_ID"
        private const val KEY_EVENT_ID = "AssistedCheckInActivity.KEY_EVENT_ID"
        private const val KEY_LEG_NUM = "AssistedCheckInActivity.KEY_LEG_NUM"
        private const val KEY_SEG_NUM = "AssistedCheckInActivity.KEY_SEG_NUM"

        @JvmStatic
        fun newIntent(tripId: String?, eventId: Int, legNum: Int, segNum: Int, context: Context): Intent =
            Intent(context, AssistedCheckInActivity::class.java)
                .putExtra(KEY_TRIP_ID, tripId)
                .putExtra(KEY_EVENT_ID, eventId)
                .putExtra(KEY_LEG_NUM, legNum)
                .putExtra(KEY_SEG_NUM, segNum)

        @JvmStatic
        fun newIntent(context: Context, item: FlightTimelineItem2, legNum: Int, segNum: Int): Intent =
            newIntent(item.tripId, item.tripEventId, legNum, segNum, context)
    }
}
