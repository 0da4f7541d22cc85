/*
 * Hosts the guide editing screen: onCreate only inflates the layout. createIntent packs a guide
 * key, a road-trip flag and a derived edit-mode flag, and the screen's fragment reads these back
 * from the activity intent.
 */
package com.pelratra.android.guides.ui.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.guides.R

class GuideEditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guide_edit_activity)
    }

    companion object {

        /**
         * GuideEditFragment reads these extras by their literal string values, so renaming one
         * here must be matched there.
         */
        const val EXTRA_GUIDE_KEY = "com.pelratra.android.guides.create.CreateGuideActivity.EXTRA_GUIDE_KEY"
        const val EXTRA_ROAD_TRIP = "com.pelratra.android.guides.create.CreateGuideActivity.EXTRA_ROAD_TRIP"
        const val EXTRA_EDIT_MODE = "com.pelratra.android.guides.create.CreateGuideActivity.EXTRA_EDIT_MODE"

        fun createIntent(context: Context, guideKey: String? = null, isRoadTrip: Boolean = false): Intent {
            return Intent(context, GuideEditActivity::class.java).apply {
                putExtra(EXTRA_GUIDE_KEY, guideKey)
                putExtra(EXTRA_ROAD_TRIP, isRoadTrip)
                // The flag is true only for a non-empty key. A null key stores a null value, which
                // getBooleanExtra reads back as its default, false.
                putExtra(EXTRA_EDIT_MODE, guideKey?.isNotEmpty())
            }
        }
    }
}
