package com.pelratra.android.guides.ui.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelratra.android.guides.GuidePoiFilterType

/**
 * The map of a guide's details, shown by GuideDetailsActivity in place of the list.
 */
class GuideDetailsMapFragment : Fragment() {

    /** The point-of-interest filter last selected, or null for none. */
    var poiFilterType: GuidePoiFilterType? = null
        private set

    fun onPoiFilterSelected(filterType: GuidePoiFilterType) {
        poiFilterType = filterType
    }

    companion object {
        private const val KEY_GUIDE_KEY = "GuideDetailsMapFragment.KEY_GUIDE_KEY"

        fun createFragment(guideKey: String): GuideDetailsMapFragment = GuideDetailsMapFragment().apply {
            arguments = Bundle().apply { putString(KEY_GUIDE_KEY, guideKey) }
        }
    }
}
