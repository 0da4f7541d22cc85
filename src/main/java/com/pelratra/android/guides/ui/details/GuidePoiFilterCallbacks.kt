package com.pelratra.android.guides.ui.details

import com.pelratra.android.guides.GuidePoiFilterType

/**
 * Told when the user picks a point-of-interest filter on a guide's details screen.
 */
interface GuidePoiFilterCallbacks {

    fun onPoiFilterTypeSelected(filterType: GuidePoiFilterType)
}
