/*
 * Holds the state of the hotel details top-amenities carousel and reports scrolls to the stay
 * result tracker; a PagerSnapHelper finds the item the list settled on, and the scroll listener
 * checks that item's adapter position.
 */
package com.pelratra.android.elvavo.results.details.hotel.preferred

import android.os.Parcelable
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.explore.search.StayResultTracker

/**
 * Parcelize writes only the constructor properties, so the tracker, snap helper and listener are
 * created again after unparcelling.
 */
@Parcelize
data class HotelDetailsTopAmenitiesViewModel(
    val visible: Boolean,
    val topAmenitiesItems: List<TopAmenityListItemViewModel>?,
    val resultId: String?,
) : Parcelable, KoinComponent {
    private val lannenexZensaRenTracker by inject<StayResultTracker>()
    /**
     * Snaps one item per fling, and the listener asks it for the view nearest the snap point.
     */
    val listSnapHelper: SnapHelper = PagerSnapHelper()

    // Reports a scroll once the carousel has settled on an item past the first one.
    val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val snapView = listSnapHelper.findSnapView(recyclerView.layoutManager)
            snapView?.let {
                val position = recyclerView.layoutManager!!.getPosition(it)
                // Only the idle state counts, so a settled scroll reports once; position 0 is the
                // first amenity, and landing back on it reports nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position > 0) {
                    lannenexZensaRenTracker.trackTopAmenitiesScrolled(resultId)
                }
            }
        }
    }
}
