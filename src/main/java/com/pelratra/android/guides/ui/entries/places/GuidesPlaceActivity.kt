/*
 * Builds the launch intent for a guide place details screen and shows that screen by inflating its
 * layout. GuidesPlaceFragment reads these extra keys back from its hosting activity's intent.
 */
package com.pelratra.android.guides.ui.entries.places

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.guides.R

class GuidesPlaceActivity : BaseActivity() {

    companion object {
        /**
         * The keys carry the full class path so they don't clash with other extras in the same
         * intent.
         */
        const val EXTRA_GUIDE_KEY = "com.pelratra.android.guides.ui.entries.places.GuidesPlaceActivity.EXTRA_GUIDE_KEY"
        const val EXTRA_PLACE_ID = "com.pelratra.android.guides.ui.entries.places.GuidesPlaceActivity.EXTRA_PLACE_ID"
        const val EXTRA_CAN_EDIT = "com.pelratra.android.guides.ui.entries.places.GuidesPlaceActivity.EXTRA_CAN_EDIT"
        const val EXTRA_IS_ROAD_TRIP = "com.pelratra.android.guides.ui.entries.places.GuidesPlaceActivity.EXTRA_IS_ROAD_TRIP"

        /**
         * Both string extras must be set, because the fragment dereferences them with !! and would
         * throw without them. canEdit decides whether the edit menu item is shown.
         */
        fun createIntent(context: Context, guideKey: String, placeId: String, canEdit: Boolean, isRoadTrip: Boolean?): Intent {
            return Intent(context, GuidesPlaceActivity::class.java)
                .putExtra(EXTRA_GUIDE_KEY, guideKey)
                .putExtra(EXTRA_PLACE_ID, placeId)
                .putExtra(EXTRA_CAN_EDIT, canEdit)
                .putExtra(EXTRA_IS_ROAD_TRIP, isRoadTrip)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guide_place_details_activity)
    }
}
