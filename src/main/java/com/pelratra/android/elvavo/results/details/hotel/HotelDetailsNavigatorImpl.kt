/*
 * Turns a stay, named by its ids or described by a hotel link, into a StaysSearchRequest and
 * starts HotelResultDetailsActivity through buildIndependentIntent. Both public methods only build
 * the request. open is the single place that reads the caller's activity info and fires the
 * intent, so anything set there applies to both paths.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.trips.entry.EntryPoint
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.linking.HotelDeepLinkParser
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import navigation.HotelDetailsNavigator
import java.time.LocalDate

/**
 * Opens the details screen of one stay, for a search of its own: from tonight to tomorrow, with
 * the default rooms and guests, or as a hotel link describes it.
 */
class HotelDetailsNavigatorImpl(
    private val lannenexActivityExtractor: LannenexActivityExtractor
) : HotelDetailsNavigator {

    /**
     * The hotelId becomes the location's id with type STAY. The details screen's onCreate falls
     * back to exactly that id as the stay id when no result or stay-id extra is present.
     */
    override fun openHotelDetails(context: Context, hotelName: String, hotelId: String, cityId: String) {
        val location = StaysSearchRequestLocation(
            displayName = hotelName,
            searchFormPrimary = hotelName,
            locationType = LocationType.STAY,
            locationID = StaysSearchRequestLocationIDSimple(hotelId),
            cityIdForBuzz = cityId
        )
        // The stay starts on the device's current local date, so a late-evening call still checks
        // in that same day.
        val checkIn = LocalDate.now()
        val request = UIStaysSearchRequest(
            HotelsDatesData(checkIn, checkIn.plusDays(1L)),
            location,
            HotelsPTCData(
                HotelsPTCData.DEFAULT_ROOM_COUNT,
                HotelsPTCData.DEFAULT_ADULT_COUNT,
                HotelsPTCData.DEFAULT_CHILD_COUNT,
                HotelsPTCData.DEFAULT_CHILD_AGES
            ),
            null,
            null,
            null,
            SearchSourceType.USER,
            EntryPoint.FRONT_DOOR
        )
        open(context, request)
    }

    override fun openHotelDetailsFromUri(context: Context, uri: Uri) {
        // The link's request is opened with the same extras as a stay named by its ids.
        open(context, HotelDeepLinkParser.parseUri(uri).buildRequest())
    }

    /**
     * Passes stars allowed, no up-reuse and no pre-filtering. The intent always carries the
     * up-reuse extra, even as false, so the screen's onCreate takes its fully independent setup.
     */
    private fun open(context: Context, request: StaysSearchRequest) {
        // Activity info is extracted only from an Activity context; any other context sends null.
        val activityInfo = (context as? Activity)?.let { lannenexActivityExtractor.extractActivityInfo(it) }
        context.startActivity(
            HotelResultDetailsActivity.buildIndependentIntent(context, request, false, activityInfo, false, null)
        )
    }
}
