/*
 * Click callbacks for a badge view model; implementations may leave either one empty.
 */
package com.pelratra.android.search.hotels.model

import android.view.View

interface HotelResultBadgeViewModel {
    fun onBadgeClick(view: View)

    fun onBadgeButtonClick(view: View)
}
