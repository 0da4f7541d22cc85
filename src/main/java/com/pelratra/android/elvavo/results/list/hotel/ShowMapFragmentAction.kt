/*
 * Opens the hotel map inside StaySearchResultsActivity as a HotelsMapFragment whose arguments
 * carry the current stays request, the activity info taken from the activity and, if needed, the
 * selected hotel's id. The fragment replaces the content container and goes on the back stack, so
 * back returns to the list, and the activity's buttons are then refreshed.
 */
package com.pelratra.android.elvavo.results.list.hotel

import ui.action.UiAction
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.R
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelsMapFragment

internal data class ShowMapFragmentAction(
    private val previousArgument: Bundle?,
    private val selectedHotel: HotelSearchResult2?,
    private val request: StaysSearchRequest?,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
) : UiAction {

    @SuppressLint("CommitTransaction")
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // Any other activity type throws IllegalArgumentException, and the check smart-casts
        // activity so refreshButtons can be called.
        require(activity is StaySearchResultsActivity)

        // Reusing the previous bundle keeps its earlier entries; the request and activity info are
        // overwritten on every call.
        val localArgument = previousArgument ?: Bundle()

        localArgument.apply {
            putParcelable("MapPresentation.EXTRA_CURRENT_REQUEST", request)
            putParcelable("MapPresentation.EXTRA_ACTIVITY_INFO", lannenexActivityInfoExtractor.extractActivityInfo(activity))
            // An id already stored in the bundle wins over selectedHotel, so a selection carried
            // in previousArgument is kept.
            if (selectedHotel != null && getString("MapPresentation.EXTRA_SELECTED_HOTEL_ID") == null) {
                putString("MapPresentation.EXTRA_SELECTED_HOTEL_ID", selectedHotel.hotelId)
            }
        }

        val mapFragment = HotelsMapFragment().apply {
            arguments = localArgument
        }

        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, mapFragment)
            .addToBackStack(null)
            .commit()
        activity.refreshButtons()
    }
}
