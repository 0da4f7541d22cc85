/*
 * Binds one trip timeline event into a RecyclerView row and builds its actions. bindTo fills the
 * shared text fields, confirmation number, processing state and header, then branches:
 * FlightTimelineItem2 items get arrival details, an optional live countdown and check-in,
 * boarding-pass or quick-action buttons, while other items hide the transit views and get quick
 * actions only. After that it loads event images with Picasso, configures the BAM banner and picks
 * between the cancellation and Whisky banners. The holder is reused across items, so every bind
 * sets each view's visibility explicitly and cancels any running countdown first.
 */
package com.pelratra.android.trips.details.viewholders

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import checkin.CheckInListener
import checkin.CheckInTracker
import com.pelratra.android.AppConfig
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.ui.tooling.widget.text.setTextOrGone
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.TripDetailsEventBinding
import com.pelratra.android.trips.boardingpass.BoardingPassActivity
import com.pelratra.android.trips.common.TripTextUtils
import com.pelratra.android.trips.details.TripTaxiAndLocationBottomSheetFragment
import com.pelratra.android.trips.details.TripsFormatter
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem2
import com.pelratra.android.trips.details.items.timeline.TimelineAgencyItem
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2
import com.pelratra.android.trips.details.tripsbam.TripsBamBannerFactory
import com.pelratra.android.trips.model.TripEventState
import com.pelratra.android.trips.models.details.events.EventFragment
import com.pelratra.android.trips.models.details.events.EventOrderState
import com.pelratra.android.trips.util.DurationFormatter
import com.squareup.picasso.Picasso
import app.datetime.DateTimeUtils
import app.datetime.TimeFormatter
import app.platform.DialerHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences
import trips.tracking.EventTracker
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class TripEventViewHolder(view: View) : RecyclerView.ViewHolder(view), Bindable<TimelineEventItem2>, KoinComponent {

    /**
     * The single running arrival countdown for this row; it is cancelled before being replaced so
     * a recycled holder never keeps writing an old item's remaining time into travelDuration.
     */
    private var countDownTimer: CountDownTimer? = null
    private val binding: TripDetailsEventBinding = TripDetailsEventBinding.bind(view)
    /**
     * Koin's inject() is lazy, so each dependency is resolved on first use rather than when the
     * holder is created.
     */
    private val applicationSettings: AppPreferences by inject()
    private val buildConfigHelper: AppConfig by inject()
    private val app: Application by inject()
    private val tripsBamItemFactory: TripsBamBannerFactory by inject()
    private val tripEventDetailsFormatter: TripsFormatter by inject()

    private val context: Context get() = itemView.context

    /**
     * Looked up by id on every access instead of through the binding, and nullable, so every
     * caller uses a safe call and does nothing when the view is absent.
     */
    private val boardingPassesLayout: View?
        get() = binding.root.findViewById(R.id.boardingPassesLayout)

    override fun bindTo(item: TimelineEventItem2) {
        // Cancel first, because the branch below starts a new timer only for in-flight transit
        // items; without this a previous item's timer would keep running on this row.
        countDownTimer?.cancel()
        countDownTimer = null
        binding.eventTitle.setTextOrGone(item.eventTitle)
        binding.eventSubTitle.setTextOrGone(item.eventSubTitle)
        binding.eventAction.setTextOrGone(item.eventAction)
        binding.eventStatus.setTextOrGone(item.eventStatus)
        binding.eventTime.setTextOrGone(item.eventFormattedTime)
        binding.arrivalTime.setTextOrGone(item.eventEndFormattedTime)
        binding.arrivalLabel.setTextOrGone(item.eventEndAction)

        // Shows the arrival block only when both end time and end action are present; for transit
        // items setupTimelineTransitEventItem later forces it visible, so that call must stay
        // after this one.
        setupArrivalEventContainerVisibility(item)
        binding.root.setOnClickListener(item.clickListener)
        val confirmationNumber = item.confirmationNumber
        // View-only items never show the confirmation number, and neither do null or empty
        // numbers.
        if (!item.isViewOnly && !confirmationNumber.isNullOrEmpty()) {
            val confirmationText = context.getString(R.string.TRIPS_DETAILS_CONFIRMATION_NUMBER_LABEL, item.confirmationNumber)
            binding.confirmationNumber.text = confirmationText
            binding.confirmationNumber.visibility = View.VISIBLE
        } else {
            binding.confirmationNumber.visibility = View.GONE
        }

        // Both processing views are hidden when there is no state, so a recycled row does not keep
        // the previous item's state.
        item.processingState?.also {
            showEventProcessingState(it, item.processingProviderName)
        } ?: run {
            binding.eventProcessingStateTitle.isVisible = false
            binding.eventProcessingStateSubtitle.isVisible = false
        }

        setHeaderInfo(item)

        // The transit branch handles FlightTimelineItem2 and everything else goes through the
        // generic path, which hides the transit-only views.
        if (item is FlightTimelineItem2) {
            setupTimelineTransitEventItem(item)
        } else {
            setupOtherEventItem(item)
        }

        // Hidden up front and made visible only once at least one image URL resolves, so null
        // lists, empty lists and cancelled items show no image block.
        binding.eventImageLayout.root.isVisible = false
        item.eventImages?.takeIf { it.isNotEmpty() && !item.isCancelled }?.let { eventImages ->
            // Layouts that allow rotation show up to three images, portrait-only layouts just the first one
            val showMultipleImages = !itemView.resources.getBoolean(R.bool.portrait_only)

            // Returns null past the end of the list, so with two images slots 0 and 1 are shown
            // and slot 2 stays hidden.
            val getImageUrl = { index: Int ->
                val url = eventImages.getOrNull(index)
                url?.let { applicationSettings.getServerImageUrl(it) }
            }

            if (showMultipleImages) {
                listOf(
                    binding.eventImageLayout.eventImage1,
                    binding.eventImageLayout.eventImage2,
                    binding.eventImageLayout.eventImage3,
                ).forEachIndexed { index, view ->
                    view.isVisible = false
                    // Each slot is hidden first, then shown only when its index has an image.
                    getImageUrl(index)?.let { imageUrl ->
                        binding.eventImageLayout.root.isVisible = true
                        view.isVisible = true
                        Picasso.get().load(imageUrl).into(view)
                    }
                }
            } else {
                // Portrait-only layouts use just the first image, loaded into eventImage1.
                getImageUrl(0)?.let { imageUrl ->
                    binding.eventImageLayout.root.isVisible = true
                    Picasso.get().load(imageUrl).into(binding.eventImageLayout.eventImage1)
                }
            }
        }

        // The model comes from the factory for this item's BAM data, together with a callback that
        // hides the banner root.
        binding.layoutTripBamBanner.model = tripsBamItemFactory.create(context, item.tripsBamData) {
            binding.layoutTripBamBanner.root.visibility = View.GONE
        }

        setupBanners(item)
    }

    /**
     * A phone number alone is not enough; the item also needs an eventFragment.
     */
    private fun isContactNumberViewVisible(item: TimelineEventItem2): Boolean {
        return !item.eventPlacePhoneNumber.isNullOrEmpty() && item.eventFragment != null
    }

    private fun isLocationDividerVisible(item: TimelineEventItem2): Boolean {
        // Reads eventLocation's current visibility, so it must run after eventLocation.isVisible
        // is set in setupQuickActionsButtons.
        return !item.eventBookingReceipt.isNullOrEmpty() && binding.eventLocation.visibility != View.GONE
    }

    /**
     * A place qualifies with both latitude and longitude, or with a non-empty raw address; for
     * example, a place with only a latitude and a blank address hides the location button.
     */
    private fun isLocationViewVisible(item: TimelineEventItem2): Boolean {
        val eventPlace = item.eventPlace
        val hasCoordinates = eventPlace?.latitude != null && eventPlace.longitude != null
        val hasPlace = !eventPlace?.rawAddress.isNullOrEmpty()
        return eventPlace != null && item.eventFragment != null && (hasCoordinates || hasPlace)
    }

    private fun openEmailClient() {
        // ACTION_SENDTO with a mailto: URI limits the match to email clients, and NEW_TASK allows
        // starting from a non-Activity context.
        val intent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:") }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val addresses = arrayOf(applicationSettings.tripsEmailAddress)
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        // The activity is started only when some app resolves the intent, which avoids an
        // ActivityNotFoundException when no email client is installed.
        val emailApps = context.packageManager.queryIntentActivities(intent, 0)
        if (emailApps.isNotEmpty()) {
            context.startActivity(intent)
        }
    }

    /**
     * For flights the status line is hidden, the title and arrival city are each combined with
     * their airport code through the NAME_AND_PARENTHETICAL_CODE string, and the airline logo is
     * always loaded and shown.
     */
    private fun setFlightDetails(eventItem: FlightTimelineItem) {
        binding.eventStatus.visibility = View.GONE
        binding.eventTitle.setTextOrGone(
            context.getString(
                R.string.NAME_AND_PARENTHETICAL_CODE,
                eventItem.eventTitle,
                eventItem.departureAirportCode
            ),
        )

        binding.arrivalCity.setTextOrGone(
            context.getString(
                R.string.NAME_AND_PARENTHETICAL_CODE,
                eventItem.arrivalCity,
                eventItem.arrivalAirportCode
            ),
        )

        val airlineLogoUrl = eventItem.airlineLogoUrl
        Picasso.get()
            .load(applicationSettings.getServerImageUrl(airlineLogoUrl))
            .into(binding.airlineLogo)
        binding.airlineLogo.visibility = View.VISIBLE
    }

    private fun setHeaderInfo(item: TimelineEventItem2) {
        binding.headerLayout.root.isVisible = true
        binding.headerLayout.headerIcon.setImageResource(R.drawable.ic_brivelio_calendar_event)
        binding.headerLayout.headerTitle.text = context.getString(R.string.dummy_dashtext)
        binding.headerLayout.headerTitle.text = item.eventTitle
        binding.headerLayout.headerSubTitle.setTextOrGone(item.eventSubTitle)
        // The booked label shows only when headerData exists and its showBookedLabel is true; a
        // null headerData hides it.
        binding.headerLayout.bookedLabel.isVisible = item.headerData?.showBookedLabel ?: false
    }

    private fun setTransitDetails(eventItem: FlightTimelineItem2) {
        // Overrides the arrival time bindTo set from eventEndFormattedTime with this item's
        // arrival time, and hides the view when that value is null.
        binding.arrivalTime.text = eventItem.arrivalFormattedTime
        binding.arrivalTime.visibility = if (eventItem.arrivalFormattedTime == null) View.GONE else View.VISIBLE

        binding.travelDuration.setTextOrGone(DurationFormatter.durationWithLabel(eventItem.transitDuration))
        // Red-eye handling for the arrival label and the overnight-stays text is delegated to
        // TripTextUtils.
        TripTextUtils.updateRedEyeLabelAndViewStatus(context, binding.arrivalLabel, binding.textOvernightStays, eventItem)

        // Flights get airport codes and a logo; other transit items hide the logo and show
        // departure and arrival station names instead.
        if (eventItem is FlightTimelineItem) {
            setFlightDetails(eventItem)
        } else {
            binding.airlineLogo.visibility = View.GONE
            binding.departureStationName.setTextOrGone(eventItem.departureStation)
            binding.arrivalStationName.setTextOrGone(eventItem.arrivalStation)
        }
    }

    private fun setupArrivalEventContainerVisibility(item: TimelineEventItem2) {
        binding.arrivalEventContainer.isVisible = !item.eventEndFormattedTime.isNullOrEmpty() && !item.eventEndAction.isNullOrEmpty()
    }

    private fun setupBanners(item: TimelineEventItem2) {
        // Branch order matters: a cancelled Whisky item shows the cancellation banner, and a
        // non-cancelled Whisky item with a provider name shows the Whisky banner. Anything else
        // hides both, including cancelled non-Whisky items. Each branch sets both banners so
        // recycled rows keep no stale banner.
        when {
            item.isCancelled && item.isWhisky -> {
                val cancellationDate = tripEventDetailsFormatter.formatWeekdayMonthDay(item.cancellationTimestamp)
                binding.layoutCancellationBanner.textMessage.text =
                    context.getString(R.string.TRIPS_DETAILS_CANCELLED_EVENT_DESCRIPTION, cancellationDate)
                binding.layoutCancellationBanner.root.visibility = View.VISIBLE
                binding.layoutWhiskyBanner.root.isVisible = false
            }
            !item.isCancelled && item.isWhisky && item.providerName != null -> {
                binding.layoutWhiskyBanner.textBannerMessageTitle.text =
                    context.getString(R.string.TRIPS_DETAILS_WHISKY_BANNER_TITLE, item.providerName)

                val whiskyDescription =
                    context.getString(R.string.TRIPS_DETAILS_WHISKY_BANNER_DESCRIPTION, applicationSettings.tripsEmailAddress)
                // Only the email address substring inside the description becomes a link, and
                // tapping it opens an email client addressed to that address.
                val spannableText = SpanTextUtils.makeSubStringClickable(
                    whiskyDescription,
                    context,
                    applicationSettings.tripsEmailAddress,
                    object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            openEmailClient()
                        }
                    },
                    R.style.TripsEventsEmailLinkStyle
                )
                binding.layoutWhiskyBanner.textMessage.text = spannableText
                // LinkMovementMethod is required for the ClickableSpan to receive taps inside a
                // TextView.
                binding.layoutWhiskyBanner.textMessage.movementMethod = LinkMovementMethod.getInstance()
                binding.layoutWhiskyBanner.root.isVisible = true
                binding.layoutCancellationBanner.root.isVisible = false
            }
            else -> {
                binding.layoutCancellationBanner.root.isVisible = false
                binding.layoutWhiskyBanner.root.isVisible = false
            }
        }
    }

    /**
     * Replaces the quick-action row with the boarding-pass entry. boardingPassesId is captured
     * when the button is set up, and flightSegment is read when it is tapped.
     */
    private fun setupBoardingPassButton(eventItem: FlightTimelineItem2) {
        binding.bottomActionButtonsLayout.visibility = View.GONE
        val boardingPassesLayout = boardingPassesLayout
        boardingPassesLayout?.run {
            visibility = View.VISIBLE
            val boardingPassesId = eventItem.boardingPassesId
            setOnClickListener {
                val flightSegment = eventItem.flightSegment
                EventTracker.trackTimelineTapped()
                // Every other launcher argument is passed as null here; only the flight segment
                // and the boarding passes id identify what to open.
                BoardingPassActivity.startBoardingPassActivity(this@TripEventViewHolder.context, null, null, null, null, flightSegment, boardingPassesId)
            }
            isVisible = true
        }
    }

    /**
     * Chooses the bottom row. During check-in time it shows check-in and, when boarding passes
     * exist and the AppConfig flag is off, also boarding passes. Outside check-in time, boarding
     * passes are shown only before arrival. Example: passes exist and check-in is closed; once
     * local arrival time has passed, the row falls back to quick actions.
     */
    private fun setupBottomFlightViewButtons(item: FlightTimelineItem2) {
        val arrivalDate: LocalDateTime = DateTimeUtils.parseLocalDateTime(item.arrivalTime)
        // The current time is taken in the arrival's time zone so it is comparable with the parsed
        // local arrival time.
        val nowZonedDateTime: LocalDateTime = TimeFormatter.getZonedLocalDateTime(item.arrivalTimezoneId)

        when {
            item.isCheckInTime -> {
                setupCheckInButton(item)
                if (item.containsBoardingPasses() && !buildConfigHelper.isMomondo) {
                    // setupCheckInButton hides boardingPassesLayout, so this call must come after
                    // it to show the layout again.
                    setupBoardingPassButton(item)
                }
            }
            item.containsBoardingPasses() && nowZonedDateTime.isBefore(arrivalDate) && !buildConfigHelper.isMomondo -> {
                binding.checkInLayout.isVisible = false
                setupBoardingPassButton(item)
            }
            else -> setupQuickActionsButtons(item)
        }
    }

    private fun setupCheckInButton(item: FlightTimelineItem2) {
        binding.bottomActionButtonsLayout.visibility = View.GONE
        binding.bottomDivider.visibility = View.VISIBLE
        boardingPassesLayout?.isGone = true
        binding.checkInLayout.isVisible = true
        binding.checkInLayout.isEnabled = true

        // Items that already have boarding passes show the modify-check-in label instead of the
        // check-in label.
        val checkInButtonText = if (item.containsBoardingPasses())
            R.string.TRIP_DETAILS_TIMELINE_MODIFY_CHECK_IN else R.string.TRIP_DETAILS_TIMELINE_CHECK_IN
        binding.checkInButtonText.setText(checkInButtonText)

        itemView.findViewById<ImageView?>(R.id.checkInButtonImage)?.run {
            setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this@TripEventViewHolder.context, R.drawable.ic_check_in))
        }
        binding.checkInButtonText.setTextColor(ContextCompat.getColor(context, R.color.text_brand))

        // Null when the context is not a CheckInListener; then no templates are fetched and a tap
        // only records tracking.
        val activity = ContextUtils.castContextTo(context, CheckInListener::class.java)
        val eventFragment = item.eventFragment
        // Templates are requested at bind time, for this item's trip, event and leg, and only when
        // an eventFragment exists; the takeIf guard is what makes the non-null assertion hold.
        activity?.takeIf { eventFragment != null }?.fetchCheckInTemplates(item.tripId, item.tripEventId, eventFragment!!.legnum)
        binding.checkInLayout.setOnClickListener {
            CheckInTracker.onCheckInButtonPressed()
            // The fragment is read again at tap time and the press is forwarded with its leg and
            // segment numbers.
            val currentEventFragment = item.eventFragment
            if (currentEventFragment != null) {
                activity?.onCheckInButtonPressed(item, currentEventFragment.legnum, currentEventFragment.segnum)
            }
        }
    }

    /**
     * Hides every transit-only view, since a recycled row may have shown a flight before, then
     * shows quick actions.
     */
    private fun setupOtherEventItem(item: TimelineEventItem2) {
        binding.travelDuration.visibility = View.GONE
        binding.airlineLogo.visibility = View.GONE
        binding.textOvernightStays.visibility = View.GONE
        binding.arrivalCity.visibility = View.GONE
        binding.departureStationName.visibility = View.GONE
        binding.arrivalStationName.visibility = View.GONE

        setupQuickActionsButtons(item)
    }

    /**
     * Check-in and boarding passes are hidden here; the contact, receipt and location buttons each
     * appear only when their data exists. The phone divider follows the contact button.
     */
    private fun setupQuickActionsButtons(item: TimelineEventItem2) {
        val location = item.eventPlace
        boardingPassesLayout?.isGone = true
        binding.checkInLayout.isVisible = false
        binding.bottomActionButtonsLayout.isVisible = true
        binding.bottomDivider.isVisible = true
        binding.eventContactNumber.isVisible = isContactNumberViewVisible(item)
        binding.eventReceipt.isVisible = !item.eventBookingReceipt.isNullOrEmpty()
        binding.eventLocation.isVisible = isLocationViewVisible(item)
        binding.phoneDivider.isVisible = binding.eventContactNumber.isVisible
        binding.locationDivider.isVisible = isLocationDividerVisible(item)
        binding.eventContactNumber.setOnClickListener {
            // A null phone number is passed to the dialer as an empty string.
            DialerHelper.startDialer(context, item.eventPlacePhoneNumber.orEmpty())
        }
        binding.eventReceipt.setOnClickListener { v: View? ->
            item.bookingReceiptButtonClickListener?.onClick(v)
        }
        binding.eventLocation.setOnClickListener {
            // The location sheet is queued through BaseActivity.addPendingAction instead of shown
            // directly; if the context is not a BaseActivity, the tap does nothing.
            val baseActivity: BaseActivity? = ContextUtils.castContextTo(context, FragmentActivity::class.java) as BaseActivity?
            baseActivity?.apply {
                addPendingAction {
                    val eventFragment: EventFragment? = item.eventFragment
                    if (eventFragment != null) {
                        // Agency items pass their agency name to the sheet; other items pass an
                        // empty name.
                        TripTaxiAndLocationBottomSheetFragment.show(
                            supportFragmentManager,
                            eventFragment.type,
                            location!!,
                            if (item is TimelineAgencyItem) item.agencyName else ""
                        )
                    }
                }
            }
        }
    }

    /**
     * The arrival container is forced visible for transit items. The arrival label, transit
     * details and countdown apply only when there is an arrival time, but the bottom buttons are
     * always set up.
     */
    private fun setupTimelineTransitEventItem(item: FlightTimelineItem2) {
        binding.arrivalEventContainer.visibility = View.VISIBLE
        binding.arrivalCity.setTextOrGone(item.arrivalCity)
        if (item.hasArrivalTime()) {
            binding.arrivalLabel.visibility = View.VISIBLE
            setTransitDetails(item)
            startCountdownIfAppropriate(item)
        } else {
            binding.arrivalLabel.visibility = View.GONE
        }
        setupBottomFlightViewButtons(item)
    }

    private fun showEventProcessingState(processingState: EventOrderState, providerName: String?) {
        // EventOrderState is mapped to TripEventState by constant name, and that state supplies
        // the colour and both strings.
        val tripEventState = TripEventState.valueOf(processingState.name)
        binding.eventProcessingStateTitle.setTextColor(ContextCompat.getColor(context, tripEventState.colorResId))
        binding.eventProcessingStateTitle.setText(tripEventState.subtitleResId)
        binding.eventProcessingStateTitle.isVisible = true

        // The provider name, which may be null, is formatted into the subtitle string.
        binding.eventProcessingStateSubtitle.setText(
            itemView.resources.getString(tripEventState.titleResId, providerName)
        )
        binding.eventProcessingStateSubtitle.isVisible = true
    }

    /**
     * Starts a countdown only while a non-FlightTimelineItem transit item is in progress.
     * Departure is compared against now in the departure zone and arrival against now in the
     * arrival zone, so each end uses its own local clock.
     */
    private fun startCountdownIfAppropriate(eventItem: FlightTimelineItem2) {
        val departureTime = DateTimeUtils.parseLocalDateTime(eventItem.departureTime)
        val arrivalTime = DateTimeUtils.parseLocalDateTime(eventItem.arrivalTime)
        val nowAtArrival = TimeFormatter.getZonedLocalDateTime(eventItem.arrivalTimezoneId)
        val nowAtDeparture = TimeFormatter.getZonedLocalDateTime(eventItem.departureTimezoneId)

        val inFlight = departureTime.isBefore(nowAtDeparture) && arrivalTime.isAfter(nowAtArrival)
        if (inFlight && eventItem !is FlightTimelineItem) {
            // Remaining milliseconds are measured on the arrival clock; for example, arrival at
            // 14:00 local with 12:30 now there gives 5,400,000 ms.
            val realTime = ChronoUnit.MILLIS.between(nowAtArrival, arrivalTime)
            countDownTimer?.cancel()
            countDownTimer = ArrivalCountdownTimer(realTime, eventItem.transitDuration).start()
            binding.travelDuration.isVisible = true
        }
    }

    /**
     * Ticks once per second, writing the formatted remaining time into travelDuration through the
     * TRIPS_STATUS_ARRIVES_IN string. When it finishes, it puts back the trip's total duration
     * label from durationMinutes.
     */
    private inner class ArrivalCountdownTimer(
        totalTimeMillis: Long,
        private val durationMinutes: Int
    ) : CountDownTimer(totalTimeMillis, TimeUnit.SECONDS.toMillis(1L)) {

        override fun onTick(millisUntilFinished: Long) {
            val briefTimeLeftFormatted = DurationFormatter.tripsDurationRemaining(millisUntilFinished)
            binding.travelDuration.text = String.format(context.getString(R.string.TRIPS_STATUS_ARRIVES_IN), briefTimeLeftFormatted)
        }

        override fun onFinish() {
            binding.travelDuration.text = DurationFormatter.durationWithLabel(durationMinutes)
        }
    }
}
