/*
 * Holds a badge's view visibility, hidden by default, and optional title.
 */
package com.pelratra.android.elvavo.results.list.hotel.viewmodel

import android.view.View

class HotelBadgeViewState(
    val visibility: Int = View.GONE,
    val title: String? = null,
)
