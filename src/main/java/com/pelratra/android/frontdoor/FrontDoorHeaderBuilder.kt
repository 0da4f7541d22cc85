/*
 * Turns the current form state of each search vertical into the title and subtitle of the front
 * door's sticky header. Each build function destructures its params and returns buildDefault for
 * its vertical as soon as a required field is missing. Otherwise it passes the fields to
 * SearchHeaderFormatter and wraps the text together with the matching SearchVertical. The builder
 * keeps no state beyond its two injected collaborators, so its functions can be called in any
 * order.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.core.util.StringResources
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormParams
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormParams
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormParams
import com.pelratra.android.frontdoor.searchforms.hotel.StaySearchFormParams
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormParams
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.frontdoor.ui.header.getStickyHeaderHintResId
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.elvavo.params.CarDropoffType
import search.header.SearchHeaderFormatter

class FrontDoorHeaderBuilder(
    private val i18NUtils: StringResources,
    private val frontDoorFormatter: SearchHeaderFormatter,
) {

    /**
     * Fallback for every vertical: no title, and the vertical's hint string as subtitle.
     */
    fun buildDefault(searchVertical: SearchVertical): FrontDoorStickyHeaderUiState {
        return FrontDoorStickyHeaderUiState(
            searchVertical = searchVertical,
            title = null,
            subtitle = i18NUtils.getString(searchVertical.getStickyHeaderHintResId())
        )
    }

    fun buildFlight(
        pageType: SearchTabType?,
        travelerText: String?,
        cabinClassText: String?,
        params: FlightSearchFormParams,
    ): FrontDoorStickyHeaderUiState {
        // Destructuring is positional through componentN, so reordering the properties of
        // FlightSearchFormParams would silently swap these values.
        val (origin, destination, startDate, endDate) = params

        // travelerText and cabinClassText may still be null here; they are passed on to the
        // formatter as they are.
        if (pageType == null || origin == null || destination == null || startDate == null || endDate == null) {
            return buildDefault(SearchVertical.FLIGHTS)
        }

        val headerTitle = frontDoorFormatter.formatFlightHeaderTitle(
            origin,
            destination,
            startDate,
            endDate
        )

        // The tab type is turned into localized text before formatting, so the formatter receives
        // a plain string.
        val pageTypeText = i18NUtils.getString(pageType.tabTitleId)
        val headerSubtitle = frontDoorFormatter.formatFlightHeaderSubtitle(
            pageTypeText,
            travelerText,
            cabinClassText
        )

        return FrontDoorStickyHeaderUiState(SearchVertical.FLIGHTS, headerTitle, headerSubtitle)
    }

    fun buildStay(params: StaySearchFormParams, searchOptionsText: String?): FrontDoorStickyHeaderUiState {
        val (location, checkIn, checkOut) = params

        // An empty searchOptionsText also falls back to the default. For example, "" with every
        // date set still shows the hint.
        if (location == null || checkIn == null || checkOut == null || searchOptionsText.isNullOrEmpty()) {
            return buildDefault(SearchVertical.HOTELS)
        }

        val headerTitle = frontDoorFormatter.formatStayHeaderTitle(
            location = location,
            checkInDate = checkIn,
            checkOutDate = checkOut
        )

        return FrontDoorStickyHeaderUiState(SearchVertical.HOTELS, headerTitle, searchOptionsText)
    }

    fun buildCar(
        params: CarSearchFormParams,
        pageType: CarDropoffType,
    ): FrontDoorStickyHeaderUiState {
        // Six positional components. dropOffLocation and dropOffTime are the only ones allowed to
        // be null past the check below.
        val (pickupLocation, pickupDate, pickupTime, dropOffLocation, dropOffDate, dropOffTime) = params

        if (pickupLocation == null || pickupDate == null || pickupTime == null || dropOffDate == null) {
            return buildDefault(SearchVertical.CARS)
        }

        // One-way rentals show the drop-off location when one is set
        val location = if (pageType.isOneWay && dropOffLocation != null) {
            dropOffLocation
        } else {
            pickupLocation
        }

        // The second location depends on the trip type. A round trip, or a one-way rental with no
        // drop-off, passes the pickup location twice. A one-way rental with a drop-off set passes
        // pickup then drop-off.
        val headerTitle = frontDoorFormatter.formatCarHeaderTitle(
            pickupLocation,
            location,
            pickupDate,
            dropOffDate
        )

        // dropOffTime may be null here, since the check above does not require it.
        val headerSubtitle = frontDoorFormatter.formatCarHeaderSubtitle(pickupTime, dropOffTime)
        return FrontDoorStickyHeaderUiState(SearchVertical.CARS, headerTitle, headerSubtitle)
    }

    fun buildPackages(packageSearchFormParams: PackageSearchFormParams): FrontDoorStickyHeaderUiState {
        // date is a range object whose start and end are checked separately below.
        val (origin, destination, date, subtitle) = packageSearchFormParams

        if (date == null || origin == null || destination == null || subtitle.isNullOrEmpty()) {
            return buildDefault(SearchVertical.PACKAGES)
        }

        val startDate = date.startDate
        val endDate = date.endDate

        // A range with only its start picked still yields the default header.
        if (startDate == null || endDate == null) {
            return buildDefault(SearchVertical.PACKAGES)
        }

        val headerTitle = frontDoorFormatter.formatPackageHeaderTitle(
            origin,
            destination,
            startDate,
            endDate
        )
        // The subtitle from the params is shown unformatted, unlike the flight and car subtitles.
        return FrontDoorStickyHeaderUiState(SearchVertical.PACKAGES, headerTitle, subtitle)
    }

    fun buildSymeTor(params: SymeTorSearchFormParams): FrontDoorStickyHeaderUiState {
        val (pickup, dropOff, date, time, subtitle) = params

        if (date == null || time == null || pickup == null || dropOff == null || subtitle.isNullOrEmpty()) {
            return buildDefault(SearchVertical.GROUND_TRANSPORTATION)
        }

        // The title uses only the two locations. The date, time and params subtitle are combined
        // into the header subtitle.
        val headerTitle = frontDoorFormatter.formatSymeTorHeaderTitle(pickup, dropOff)
        val headerSubtitle = frontDoorFormatter.formatSymeTorSubtitle(date, time, subtitle)

        return FrontDoorStickyHeaderUiState(SearchVertical.GROUND_TRANSPORTATION, headerTitle, headerSubtitle)
    }
}
