/*
 * Maps each timeline size to the dimension resource for its divider height.
 */
package com.pelratra.android.trips.details.viewholders

import com.pelratra.android.AppResources
import app.trips.timeline.TimelineSize

internal val TimelineSize.dimensionRes: Int
    get() = when (this) {
        TimelineSize.SMALL -> AppResources.Dimen.tripTimelineSmallDividerHeight
        TimelineSize.MEDIUM -> AppResources.Dimen.tripTimelineMediumDividerHeight
        TimelineSize.LARGE -> AppResources.Dimen.tripTimelineLargeDividerHeight
    }
