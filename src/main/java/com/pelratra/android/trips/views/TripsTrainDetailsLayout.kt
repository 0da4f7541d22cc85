/*
 * A train event detail screen fills a status card and two station rows from the trip's event
 * details. The host must call setTripEventDetails before setEventDetails, because both init
 * methods read the segment through transitTravelSegment. That getter looks the segment up in
 * tripEventDetails by leg and segment number and ignores the segment argument. initSegmentView
 * builds a ManageBookingViewModel and a TripEventDetails2 for the status card, and
 * initStationsView builds one TripTrainStationViewModel per station. The view's context must
 * itself be a BaseActivity, because every setViewModel call and the manage-booking callback go
 * through the activity getter.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelratra.android.tripsbase.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.trips.common.ManageBookingListener
import com.pelratra.android.trips.common.TripUtils
import com.pelratra.android.trips.details.TripsFormatter
import com.pelratra.android.trips.events.TripsEventDetailsLayout
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.models.details.events.TransitSegment
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.android.trips.models.details.events.TripEventDetails
import com.pelratra.android.trips.util.DurationFormatter
import com.pelratra.android.trips.viewmodel.ManageBookingViewModel
import com.pelratra.android.trips.viewmodel.TripEventDetails2
import com.pelratra.android.trips.viewmodel.TripTrainStationViewModel
import di.ServiceLocator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TripsTrainDetailsLayout(context: Context, attrs: AttributeSet) : TripsEventDetailsLayout<TransitTravelSegment>(context, attrs), KoinComponent {

    /**
     * The formatter is resolved lazily from Koin on first use, which this class reaches as a
     * KoinComponent.
     */
    private val formatter: TripsFormatter by inject()
    private var segment: TransitTravelSegment? = null

    private val bookingProcessingLayout: TripsBookingReceiptView
    private var tripEventDetails: TripEventDetails? = null
    /**
     * The child views are nullable, so later calls use ?. and are skipped when an id is absent
     * from the inflated layout.
     */
    private var trainStatusCard: TripTrainStatusCardView?
    private var trainArrivalStationView: TripTrainStationView?
    private var trainDepartureStationView: TripTrainStationView?

    init {
        // inflate attaches the content to this layout, which is why the findViewById calls below
        // can find its children.
        inflate(context, R.layout.trips_train_event_detail_layout_content, this)
        trainStatusCard = findViewById(R.id.trainStatusCard)
        bookingProcessingLayout = findViewById(R.id.bookingProcessingLayout)
        trainArrivalStationView = findViewById(R.id.trainArrivalStation)
        trainDepartureStationView = findViewById(R.id.trainDepartureStation)
    }

    /**
     * The segment argument is stored, but both init methods derive their segment from
     * tripEventDetails, so that must already be set.
     */
    override fun setEventDetails(segment: TransitTravelSegment?) {
        this.segment = segment
        initSegmentView()
        initStationsView()
    }

    /**
     * A non-null city is used as is, even when empty. Only a null city falls back to a name
     * derived from the raw address.
     */
    private fun getCityName(city: String?, rawAddress: String): CharSequence {
        return city ?: TripUtils.getFlightCityName(rawAddress)
    }

    // Segment addressed by the leg and segment numbers of the current event details.
    private val transitTravelSegment: TransitTravelSegment
        get() {
            // If tripEventDetails is null, or its details are not TransitDetails, this cast
            // throws.
            val details = tripEventDetails?.eventDetails as TransitDetails
            // getOrNull yields null for an index out of range. For example, legNumber 2 on a trip
            // with two legs gives a null leg, and that null flows through to the cast below.
            val leg: TransitLeg? = tripEventDetails?.let { tripEventDetails ->
                details.legs.getOrNull(tripEventDetails.legNumber)
            }

            val transitSegment: TransitSegment? = tripEventDetails?.let { tripEventDetails ->
                leg?.segments?.let { segments ->
                    segments.getOrNull(tripEventDetails.segmentNumber)
                }
            }

            // A null segment, from either index being out of range, makes this cast throw, as does
            // any TransitSegment that is not a TransitTravelSegment.
            return transitSegment as TransitTravelSegment
        }

    private fun initSegmentView() {
        // The getter repeats the whole lookup on every access, so it is read once into a local
        // value here.
        val transitTravelSegment = transitTravelSegment
        val departureCity = getCityName(
            transitTravelSegment.departurePlace.city,
            transitTravelSegment.departurePlace.rawAddress,
        )
        val departureTerminal = transitTravelSegment.departurePlace.name
        val arrivalCity = getCityName(
            transitTravelSegment.arrivalPlace.city,
            transitTravelSegment.arrivalPlace.rawAddress,
        )
        val arrivalTerminal = transitTravelSegment.arrivalPlace.name
        val bookingUrl = tripEventDetails?.eventDetails?.bookingUrl
        // A null carrier number is formatted as an empty string rather than the text "null".
        val eventName = (ServiceLocator.get(StringResources::class.java) as StringResources).getString(
            R.string.TRIPS_FLIGHT_EVENT_NAME_NUMBER_TITLE,
            transitTravelSegment.marketingCarrierName,
            transitTravelSegment.marketingCarrierNumber ?: "",
        )
        val suggestedTripName = tripEventDetails?.eventDetails?.suggestedTripName
        // An operator is shown only when it is named and differs from the marketing carrier. If
        // both names are the same text, operatedByName is null and nothing extra is displayed.
        val operatedByName = if (transitTravelSegment.operatingCarrierName != null &&
            transitTravelSegment.operatingCarrierName != transitTravelSegment.marketingCarrierName
        ) {
            transitTravelSegment.operatingCarrierName
        } else {
            null
        }
        val arrivalTime = formatter.formatEventTime(transitTravelSegment.arrivalTimestamp)
        val departureTime = formatter.formatEventTime(transitTravelSegment.departureTimestamp)
        // Only the first seat is passed to the card, and a segment with no seats passes null.
        val seatNumbers = TripUtils.getSeatNumbers(transitTravelSegment)
        val formattedDuration = DurationFormatter.duration(transitTravelSegment.durationMinutes)

        // The button click is forwarded only if the hosting activity implements
        // ManageBookingListener; otherwise it is ignored.
        val manageBookingViewModel = ManageBookingViewModel(
            siteUrl = bookingUrl,
            tripName = suggestedTripName,
            infoOne = arrivalCity.toString(),
            infoTwo = departureCity.toString(),
            eventType = EventCategory.TRAIN,
            onManageBookingCallback = { url, reservationNumber ->
                if (activity is ManageBookingListener) {
                    (activity as ManageBookingListener).onManageBookingButtonPressed(url, reservationNumber)
                }
            },
        )

        // The card receives both the raw timestamps and their formatted texts, which come from the
        // same formatter call the station rows use.
        val eventDetailsViewModel = TripEventDetails2(
            context = context,
            title = eventName,
            departureCity = departureCity,
            departureStation = departureTerminal,
            seats = seatNumbers.firstOrNull(),
            arrivalCity = arrivalCity,
            arrivalStation = arrivalTerminal,
            departureTime = transitTravelSegment.departureTimestamp,
            arrivalTime = transitTravelSegment.arrivalTimestamp,
            arrivalTimeText = arrivalTime,
            departureTimeText = departureTime,
            confirmationCode = tripEventDetails?.eventDetails?.confirmationNumber,
            operator = operatedByName,
            duration = formattedDuration,
            siteUrl = bookingUrl,
            tripName = suggestedTripName,
            manageBookingViewModel = manageBookingViewModel,
        )

        // The status card gets the view model and the host activity, and is skipped if the card
        // view is missing.
        trainStatusCard?.setViewModel(eventDetailsViewModel, activity)
    }

    private fun initStationsView() {
        // This is a second, independent lookup, so changing tripEventDetails between the two init
        // calls would make them describe different segments.
        val transitTravelSegment = transitTravelSegment
        // Each station title puts the same city name used on the status card into a string
        // resource.
        val transitArrivalStationTitle = context.getString(
            R.string.TRIPS_TRAIN_ARRIVAL_STATION_TITLE,
            getCityName(
                transitTravelSegment.arrivalPlace.city,
                transitTravelSegment.arrivalPlace.rawAddress,
            ),
        )

        val transitDepartureStationTitle = context.getString(
            R.string.TRIPS_TRAIN_DEPARTURE_STATION_TITLE,
            getCityName(
                transitTravelSegment.departurePlace.city,
                transitTravelSegment.departurePlace.rawAddress,
            ),
        )
        val arrivalTime = formatter.formatEventTime(transitTravelSegment.arrivalTimestamp)
        val departureTime = formatter.formatEventTime(transitTravelSegment.departureTimestamp)

        val arrivalStationViewModel = TripTrainStationViewModel(
            stationTitle = transitArrivalStationTitle,
            time = arrivalTime,
        )

        val departureStationViewModel = TripTrainStationViewModel(
            stationTitle = transitDepartureStationTitle,
            time = departureTime,
        )

        trainArrivalStationView?.setViewModel(arrivalStationViewModel, activity)
        trainDepartureStationView?.setViewModel(departureStationViewModel, activity)
    }

    /**
     * The cast runs on every read and throws if the context is not a BaseActivity itself, for
     * example a wrapping context around one.
     */
    val activity: BaseActivity
        get() = context as BaseActivity

    /**
     * Null or empty notes hide the container. Otherwise, the copyable row gets the notes label and
     * text, its divider is hidden, and the container is shown again, so repeated calls can toggle
     * it both ways.
     */
    override fun setNotes(notes: String?) {
        val trips_tranport_notes_container = findViewById<View>(R.id.trips_tranport_notes_container)
        if (notes.isNullOrEmpty()) {
            trips_tranport_notes_container.visibility = View.GONE
        } else {
            val row = findViewById<TripCopyableRow>(R.id.trips_transport_notes)
            row.initRow(R.string.TRIPS_NOTES_LABEL, notes)
            row.hideDivider()
            trips_tranport_notes_container.visibility = View.VISIBLE
        }
    }

    override fun setTripEventDetails(
        tripEventDetails: TripEventDetails,
        onBookingReceiptViewClickListener: View.OnClickListener,
    ) {
        // The details are kept for transitTravelSegment, which is why this call must come before
        // setEventDetails.
        this.tripEventDetails = tripEventDetails
        bookingProcessingLayout.setEventDetails(
            tripEventDetails.eventDetails,
            true,
            onBookingReceiptViewClickListener,
        )
    }
}
