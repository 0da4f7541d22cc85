/*
 * Hosts the place editor screen: the companion builds the three launch intents, and the fragment
 * inflated from the layout reads their extras. The intents are for a new place near guide
 * coordinates, an existing place by id, or a road-trip place sent as a parcelable item. The
 * activity keeps no state of its own. It inflates the layout, turns the toolbar home arrow into a
 * back press, and relays each section callback to the fragment held in that layout.
 */
package com.pelratra.android.guides.ui.entries.places.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.guides.R
import com.pelratra.android.guides.ui.details.models.GuideDetailPlaceItem
import com.pelratra.android.guides.ui.sections.GuidesSectionsCallbacks

class GuidesEditPlaceActivity : BaseActivity(), GuidesSectionsCallbacks {

    companion object {

        const val EXTRA_GUIDE_KEY = "com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_GUIDE_KEY"
        const val EXTRA_GUIDE_LAT = "com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_GUIDE_LAT"
        const val EXTRA_GUIDE_LON = "com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_GUIDE_LON"
        const val EXTRA_GUIDE_LOCATION_ID = "com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_GUIDE_LOCATION_ID"
        const val EXTRA_GUIDE_LOCATION_TYPE = "com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_GUIDE_LOCATION_TYPE"
        const val EXTRA_PLACE_ID = "com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_PLACE_ID"
        /**
         * Both result keys are the same string as EXTRA_PLACE_ID, so the fragment's boolean result
         * is stored under that one key whether the place was added or deleted.
         */
        const val EXTRA_PLACE_DELETED = EXTRA_PLACE_ID
        const val EXTRA_PLACE_ADDED = EXTRA_PLACE_ID
        const val EXTRA_PLACE_DETAILS_ITEM = "com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_PLACE_DETAILS_ITEM"
        const val EXTRA_IS_ROAD_TRIP = "com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_IS_ROAD_TRIP"

        /**
         * Carries no place id, so the fragment opens place search around guideLat/guideLon and the
         * optional location; isRoadTrip is read back with a default of false.
         */
        fun createNewPlaceIntent(context: Context, guideKey: String, guideLat: Double, guideLon: Double, locationId: String? = null, locationType: String? = null, isRoadTrip: Boolean? = false): Intent {
            return Intent(context, GuidesEditPlaceActivity::class.java)
                .putExtra(EXTRA_GUIDE_KEY, guideKey)
                .putExtra(EXTRA_GUIDE_LAT, guideLat)
                .putExtra(EXTRA_GUIDE_LON, guideLon)
                .putExtra(EXTRA_GUIDE_LOCATION_ID, locationId)
                .putExtra(EXTRA_GUIDE_LOCATION_TYPE, locationType)
                .putExtra(EXTRA_IS_ROAD_TRIP, isRoadTrip)
        }

        /**
         * Sets no coordinates, so the fragment's lat/lon getters fall back to Double.MAX_VALUE; a
         * non-empty placeId makes it load the existing place instead of searching.
         */
        fun createEditPlaceIntent(context: Context, guideKey: String, placeId: String): Intent {
            return Intent(context, GuidesEditPlaceActivity::class.java)
                .putExtra(EXTRA_GUIDE_KEY, guideKey)
                .putExtra(EXTRA_PLACE_ID, placeId)
        }

        /**
         * The place item travels as a parcelable extra and, when present, takes priority over any
         * place id as the fragment starts.
         */
        fun createRoadTripPlaceIntent(context: Context, guideDetailPlaceItem: GuideDetailPlaceItem?, guideKey: String?): Intent {
            return Intent(context, GuidesEditPlaceActivity::class.java)
                .putExtra(EXTRA_PLACE_DETAILS_ITEM, guideDetailPlaceItem)
                .putExtra(EXTRA_GUIDE_KEY, guideKey)
        }
    }

    /**
     * Looked up on every access rather than cached, so it reaches the fragment currently attached;
     * the cast throws if the layout holds no such fragment or it lacks the callbacks.
     */
    private val fragment: GuidesSectionsCallbacks
        get() = supportFragmentManager.findFragmentById(R.id.guidesEditPlaceFragment) as GuidesSectionsCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guides_edit_place_activity)
    }

    override fun onCreateNewSectionClicked() {
        fragment.onCreateNewSectionClicked()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same exit path as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSectionNameSubmitted(sectionName: String) {
        fragment.onSectionNameSubmitted(sectionName)
    }

    override fun onSectionSelected(sectionId: String) {
        fragment.onSectionSelected(sectionId)
    }
}
