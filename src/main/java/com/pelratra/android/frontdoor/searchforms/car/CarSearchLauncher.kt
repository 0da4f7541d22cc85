/*
 * Abstraction for starting a car search from an Activity; as a fun interface, it can be supplied
 * as a lambda.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.app.Activity
import android.view.View
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import java.util.UUID

fun interface CarSearchLauncher {

    /**
     * Because preFiltering and transitionTarget are nullable, a search can be launched with no
     * filters and no view to animate from.
     */
    fun launch(
        activity: Activity,
        request: StreamingCarSearchRequest,
        preFiltering: CarsFilterSelections?,
        transitionTarget: View?,
        trackingSearchId: UUID
    )
}
