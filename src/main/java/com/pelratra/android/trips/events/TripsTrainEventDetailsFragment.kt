/*
 * Shows the details of one train segment of a transit event. onCreateView inflates the fragment
 * layout, replaces the view stub with the train layout, then binds a
 * TripsEventDetailsViewController to the root. setEvent picks the leg and segment from the
 * inherited indices and hands the segment to the controller. It then rebuilds the toolbar title
 * from the departure and arrival cities and the subtitle from the times. updateSegment rebuilds
 * the event details for a new leg and segment pair.
 */
package com.pelratra.android.trips.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import app.datetime.DateRangeUtils
import com.pelratra.android.AppResources
import com.pelratra.android.trips.common.TripUtils
import com.pelratra.android.trips.events.editing.TripsTransitEventEditActivity
import com.pelratra.android.trips.models.details.Permissions
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.android.trips.models.details.events.TripEventDetails

class TripsTrainEventDetailsFragment : TripsBaseEventDetailsFragment() {

    /**
     * Null until initView runs; calls made through it before then are skipped.
     */
    private var eventViewDelegate: TripsEventDetailsViewController<TransitTravelSegment>? = null

    /**
     * The segment currently shown, set in setEvent; the title code reads it with null-safe calls.
     */
    private var segment: TransitTravelSegment? = null

    private fun getCityName(city: String?, rawAddress: String?): CharSequence? {
        // Uses the structured city name and parses the raw address only when city is null.
        return if (city != null) city else TripUtils.getFlightCityName(rawAddress)
    }

    private fun updateEventTitle() {
        eventTitle = i18NUtils.getString(AppResources.string.FLIGHT_TRACKER_ORIGIN_TO_DESTINATION,
            getCityName(segment?.departurePlace?.city, segment?.departurePlace?.rawAddress),
            getCityName(segment?.arrivalPlace?.city, segment?.arrivalPlace?.rawAddress))
        // Stays null when no segment has been chosen yet, for example on a title update before
        // setEvent.
        eventSubtitle = segment?.run {
            DateRangeUtils.getFormattedTime(departureTimestamp, arrivalTimestamp, requireContext())
        }
        setToolbarTitle()
    }

    override fun editEvent() {
        // Opens the transit editor with request code 0.
        TripsTransitEventEditActivity.startActivityForResult(activity, tripEventDetails, 0)
    }

    override fun getEventDetails(): EventDetails {
        return tripEventDetails.eventDetails
    }

    fun getPermissions(): Permissions {
        return tripEventDetails.permissions
    }

    override fun getTripEventDetails(): TripEventDetails {
        return tripEventDetails
    }

    fun hideRefreshing() {
        eventViewDelegate?.stopRefreshing()
    }

    override fun inflateViewStub(viewStub: ViewStub) {
        viewStub.setLayoutResource(AppResources.layout.trips_train_event_detail_layout)
        viewStub.inflate()
    }

    override fun initView(savedInstanceState: Bundle?) {
        eventViewDelegate = TripsEventDetailsViewController<TransitTravelSegment>(context).apply {
            bindViews(mRootView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRootView = inflater.inflate(AppResources.layout.trips_train_event_details_fragment, container, false)
        val view: View = findViewById(AppResources.id.eventViewStub)
        // Inflating the stub first puts the train layout into the view tree before findViews and
        // initView run.
        inflateViewStub(view as ViewStub)
        findViews()
        initView(savedInstanceState)
        scrollToTheBookingEmailsViewIfNeeded()
        return mRootView
    }

    override fun setEvent(tripEventDetails: TripEventDetails) {
        super.setEvent(tripEventDetails)
        // Throws ClassCastException if the event details are not transit details.
        val transitDetails = tripEventDetails.eventDetails as TransitDetails
        // Out-of-range indices fall back to the first entry: leg index 3 with 2 legs becomes 0.
        // Legs and segments must each be non-empty, because index 0 is still read.
        if (eventLegNum >= transitDetails.legs.size) {
            eventLegNum = 0
        }
        val transitLeg = transitDetails.legs[eventLegNum]
        if (segNum >= transitLeg.segments.size) {
            segNum = 0
        }
        // The cast requires the chosen segment to be a travel segment.
        val transitSegment = transitLeg.segments[segNum] as TransitTravelSegment
        segment = transitSegment
        // If the view is not built yet, the controller is null and only the segment and title are
        // updated.
        eventViewDelegate?.showEventDetails(tripEventDetails, transitSegment, onTopBookingReceiptViewClickListener)
        updateEventTitle()
        setupLocationFinder()
    }

    override fun updateSegment(legnum: Int, segnum: Int) {
        if (tripEventDetails != null) {
            // Does nothing without current details; otherwise it replaces them with details built
            // for the given leg and segment numbers.
            tripEventDetails = TripEventDetails(tripEventDetails!!, legnum, segnum)
            showReportInaccuracyLayoutIfPossible()
        }
    }

    companion object {

        const val TAG = "TripsTrainEventDetailsFragment"

        /**
         * Passes the bundle straight through as the fragment arguments; a null bundle leaves the
         * fragment without arguments.
         */
        fun newInstance(fragmentBundle: Bundle?): TripsTrainEventDetailsFragment {
            return TripsTrainEventDetailsFragment().apply {
                arguments = fragmentBundle
            }
        }
    }
}
