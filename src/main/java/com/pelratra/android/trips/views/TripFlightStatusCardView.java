/*
 * Binds a FlightTimelineItem to a flight status card: header, status banner, departure and arrival
 * rows, terminal and gate details, footer and up to three action buttons. setEventDetails is the
 * single entry point. It stores the last-update time and disclaimer, runs the update methods, then
 * starts or refreshes a countdown and lays out the buttons. The bound views, the hasCountdown flag
 * and two timer fields are shared between the bind methods and the inner timer classes, whose
 * callbacks write straight into the binding. The owner calls stopTimerIfRunning to cancel timers,
 * and setSegNumAndLegNum before binding, because check-in setup reads legNum when the item has no
 * event fragment.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.StringRes;

import animation.NoOpAnimationListener;

import com.fullstory.FS;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.databinding.FlightStatusCardBinding;
import com.pelratra.android.trips.boardingpass.BoardingPassActivity;
import com.pelratra.android.trips.common.ManageBookingListener;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem;
import com.pelratra.android.trips.details.items.timeline.TimelineBookedItemHeaderData;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.util.DurationFormatter;
import com.pelratra.android.trips.util.EmailSyncTexts;
import com.pelratra.android.trips.viewmodel.ManageBookingViewModel;

import checkin.CheckInListener;
import checkin.CheckInTracker;

import trips.tracking.EventTracker;

import di.ServiceLocator;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

import static android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;
import static androidx.core.content.ContextCompat.getColor;
import static androidx.core.view.ViewKt.setVisible;
import static com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt.setTextOrGone;
import static com.pelratra.android.core.util.ContextUtils.castContextTo;
import static com.pelratra.android.trips.details.eventbuilders.FlightEventItemBuilder.TIME_AFTER_ARRIVAL_THRESHOLD_MILLISECONDS;
import static java.time.ZoneId.systemDefault;
import static java.time.temporal.ChronoUnit.MILLIS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;

public class TripFlightStatusCardView extends MaterialCardView {

    private FlightStatusCardBinding binding;
    /**
     * Set on every bind and read by the running timers' onTick, so a timer from an earlier bind
     * stops rewriting the status text once the card is rebound without a timer type.
     */
    private boolean hasCountdown;
    /**
     * Holds the flight or post-arrival timer; startCountdown reuses it when the duration matches
     * and stopTimerIfRunning clears it, so the next bind builds a fresh one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Separate from countDownTimer so the check-in countdown on a button can run alongside the
     * flight countdown; it is cancelled on each bind before the buttons are rebuilt.
     */
    private CountDownTimer checkInOpenTimeDownTimer;
    /**
     * Copied from the item on each bind so onWindowFocusChanged can recompute the relative
     * "updated" text later without the item.
     */
    private ZonedDateTime lastUpdateTime;
    private String disclaimer;
    /**
     * legNum and segNum keep the values from setSegNumAndLegNum, or 0 if it was never called, and
     * are passed to the check-in listener when the button is tapped.
     */
    private int legNum;
    private int segNum;

    public TripFlightStatusCardView(Context context) {
        super(context);
        inflateView(context);
    }

    public TripFlightStatusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public TripFlightStatusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * Attaches the inflated layout to this card, so every binding field is non-null once any
     * constructor returns.
     */
    private void inflateView(Context context) {
        binding = FlightStatusCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Only timers implementing Countdown can match, so a CheckInCountdownTimer never counts as the
     * same countdown; the match is an exact comparison of the total length given at construction.
     */
    private boolean isSameCountdown(CountDownTimer timer, long duration) {
        return timer instanceof Countdown && ((Countdown) timer).getDuration() == duration;
    }

    /**
     * Minutes are truncated by ChronoUnit.between: an update 59 seconds ago gives 0 and shows
     * "just now", 90 minutes ago gives 90 for smartDuration, and a timestamp in the future gives a
     * negative value that also lands on "just now".
     */
    private void setLastUpdatedTime() {
        if (lastUpdateTime == null) {
            binding.lastUpdateTime.setVisibility(View.GONE);

        } else {
            binding.lastUpdateTime.setVisibility(View.VISIBLE);

            int minutes = (int) ChronoUnit.MINUTES.between(lastUpdateTime, ZonedDateTime.now());
            String updateText;
            if (minutes < 1) {
                // The disclaimer is appended only when non-empty, so each of the two branches
                // picks between a template with and without it.
                updateText = !StringUtils.isEmpty(disclaimer) ?
                        getContext().getString(AppResources.StringResources.FLIGHT_TRACKER_UPDATED_TIME_JUST_NOW_WITH_DISCLAIMER, disclaimer) :
                        getContext().getString(AppResources.StringResources.FLIGHT_TRACKER_UPDATED_TIME_JUST_NOW);

            } else {
                String relativeDuration = DurationFormatter.smartDuration(minutes);
                updateText = !StringUtils.isEmpty(disclaimer) ?
                        getContext().getString(AppResources.StringResources.FLIGHT_TRACKER_UPDATED_TIME_RELATIVE_WITH_DISCLAIMER, relativeDuration, disclaimer) :
                        getContext().getString(AppResources.StringResources.FLIGHT_TRACKER_UPDATED_TIME_RELATIVE, relativeDuration);
            }

            binding.lastUpdateTime.setText(updateText);
        }
    }

    /**
     * Does nothing for an empty value, so a view keeps whatever listener it already had; a tap
     * only acts when castContextTo yields a BaseActivity, and the bottom sheet is handed to
     * addPendingAction rather than shown at once.
     */
    private void setCopyToClipboardClickListener(View view, final String copyValue) {
        if (!TextUtils.isEmpty(copyValue)) {
            view.setOnClickListener(v -> {
                final BaseActivity activity = castContextTo(getContext(), BaseActivity.class);
                if (activity != null) {
                    activity.addPendingAction(() -> CopyToClipboardBottomSheetFragment.show(
                            activity.getSupportFragmentManager(),
                            CopyToClipboardBottomSheetFragment.LinkType.NONE,
                            copyValue,
                            null,
                            null)
                    );
                }
            });
        }
    }

    /**
     * Delegates both the arrival label and the overnight-stay text to TripTextUtils, which decides
     * from the item whether to show them.
     */
    private void showRedEyeIfAppropriate(FlightTimelineItem eventItem) {
        TripTextUtils.updateRedEyeLabelAndViewStatus(getContext(), binding.arrivalLabel, binding.textOvernightStays, eventItem);
    }

    /**
     * Restarts only when no timer exists or the item's timer length differs from the running one;
     * the old timer is cancelled first so two timers never write the status text at once.
     */
    private void startCountdown(final FlightTimelineItem eventItem) {
        if (countDownTimer == null || !isSameCountdown(countDownTimer, eventItem.getTimerDurationMillis())) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            boolean isArrival;
            // Arrival countdowns get the progress bar and the flight duration so onTick can fill
            // the bar; departure countdowns pass null and 0, so they only update text;
            // post-arrival uses its own timer that ticks each minute.
            switch (eventItem.getTimerType()) {
                case ARRIVAL_COUNTDOWN:
                    isArrival = true;
                    final CaltaRixResponse.StatusType flightStatus = eventItem.getFlightStatus();
                    // A landed status switches to the gate-arrival template, so a plane that has
                    // touched down but is still taxiing counts down to the gate.
                    final int countdownTemplateToUse = flightStatus != null && flightStatus.isLanded() ?
                            AppResources.StringResources.TRIPS_STATUS_ARRIVES_IN_GATE :
                            AppResources.StringResources.TRIPS_STATUS_ARRIVES_IN;
                    countDownTimer = new FlightCountdownTimer(
                            isArrival,
                            eventItem.getTimerDurationMillis(),
                            eventItem.getUpdatedFlightDurationMillis(),
                            eventItem.getEventStatus(),
                            countdownTemplateToUse,
                            binding.flightProgress).start();
                    break;

                case DEPARTURE_COUNTDOWN:
                    isArrival = false;
                    countDownTimer = new FlightCountdownTimer(isArrival, eventItem.getTimerDurationMillis(), 0L, eventItem.getEventStatus(), AppResources.StringResources.TRIPS_FLIGHT_STATUS_DEPARTS_IN, null).start();
                    break;

                case TIME_AFTER_ARRIVAL:
                    countDownTimer = new TimeAfterArrivalTimer(eventItem.getTimerDurationMillis()).start();
                    break;
            }
        } else {
            // The same countdown is already running: refresh its text right away instead of restarting it.
            countDownTimer.onTick(((Countdown) countDownTimer).getMillisUntilFinished());
        }
    }

    /**
     * Each text goes through EmailSyncTexts.setTextOrPlaceholder, so missing terminals or gates
     * are left to that helper rather than hiding the row.
     */
    private void updateAdditionalInformation(final FlightTimelineItem eventItem) {
        EmailSyncTexts.setTextOrPlaceholder(binding.departureTerminal, eventItem.getDepartureTerminal());
        EmailSyncTexts.setTextOrPlaceholder(binding.departureGate, eventItem.getDepartureGate());
        EmailSyncTexts.setTextOrPlaceholder(binding.arrivalTerminal, eventItem.getArrivalTerminal());
        EmailSyncTexts.setTextOrPlaceholder(binding.arrivalGate, eventItem.getArrivalGate());
        EmailSyncTexts.setTextOrPlaceholder(binding.baggageClaim, eventItem.getBaggageClaim());

        final List<String> seats = eventItem.getSeats();
        // The plural label is used only for two or more seats; an empty list takes the singular
        // label and joins to an empty string.
        binding.seatsLabel.setText(getContext().getString(seats.size() > 1 ? AppResources.StringResources.TRIPS_TRANSIT_DETAILS_SEATS_LABEL : AppResources.StringResources.TRIPS_TRANSIT_DETAILS_SEAT_LABEL));
        final String seatLabel = TextUtils.join(", ", seats);
        // INVISIBLE rather than GONE keeps the seats cell's space, so the rest of the grid does
        // not shift for view-only items.
        if (eventItem.isViewOnly()) {
            binding.seatsLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.seatsLayout.setVisibility(View.VISIBLE);
            EmailSyncTexts.setTextOrPlaceholder(binding.seats, seatLabel);
        }

        // Copy-on-tap is only installed when the item brings no click listener of its own, which
        // setEventDetails then sets on the whole card.
        if (eventItem.getClickListener() == null) {
            setCopyToClipboardClickListener(binding.departureTerminalLayout, eventItem.getDepartureTerminal());
            setCopyToClipboardClickListener(binding.departureGateLayout, eventItem.getDepartureGate());
            setCopyToClipboardClickListener(binding.arrivalTerminalLayout, eventItem.getArrivalTerminal());
            setCopyToClipboardClickListener(binding.arrivalGateLayout, eventItem.getArrivalGate());
            setCopyToClipboardClickListener(binding.baggageLayout, eventItem.getBaggageClaim());

            if (!eventItem.isViewOnly()) {
                setCopyToClipboardClickListener(binding.seatsLayout, seatLabel);
            }
        }
    }

    /**
     * The title is shown with the airport code in parentheses through NAME_AND_PARENTHETICAL_CODE.
     */
    private void updateDeparture(final FlightTimelineItem eventItem) {
        setTextOrGone(binding.departureCity, getContext().getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, eventItem.getEventTitle(), eventItem.getDepartureAirportCode()));
        binding.departureTime.setText(eventItem.getEventFormattedTime());
        binding.departureTime.setTextColor(getColor(getContext(), eventItem.getEventStatusTimeTextColor()));

        final CaltaRixResponse.StatusType flightStatus = eventItem.getFlightStatus();
        // The strike-through flag is both set and cleared because paint flags stay on the TextView
        // between binds; without the else branch a card rebound from a canceled flight to a
        // running one would keep the line.
        if (flightStatus != null && flightStatus.isCanceled()) {
            binding.departureTime.setPaintFlags(binding.departureTime.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.departureTime.setPaintFlags(binding.departureTime.getPaintFlags() & ~STRIKE_THRU_TEXT_FLAG);
        }

        setTextOrGone(binding.departureStrikethroughTime, eventItem.getDepartureStrikethroughTime());
        // The old departure time is always struck through; setTextOrGone hides it when the item
        // has none.
        binding.departureStrikethroughTime.setPaintFlags(binding.departureStrikethroughTime.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
    }

    private void updateArrival(final FlightTimelineItem eventItem) {
        // A diverted flight shows the planned city struck through above the diverted city, which
        // takes the main arrival slot; otherwise the struck-through row is hidden.
        if (TextUtils.isEmpty(eventItem.getDivertedCity())) {
            binding.arrivalStrikethroughCity.setVisibility(View.GONE);
            setTextOrGone(binding.arrivalCity, getContext().getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, eventItem.getArrivalCity(), eventItem.getArrivalAirportCode()));
        } else {
            binding.arrivalStrikethroughCity.setVisibility(View.VISIBLE);
            binding.arrivalStrikethroughCity.setPaintFlags(binding.arrivalStrikethroughCity.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
            binding.arrivalStrikethroughCity.setText(getContext().getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, eventItem.getArrivalCity(), eventItem.getArrivalAirportCode()));
            setTextOrGone(binding.arrivalCity, getContext().getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, eventItem.getDivertedCity(), eventItem.getDivertedAirportCode()));
        }

        binding.arrivalTime.setText(eventItem.getArrivalFormattedTime());
        binding.arrivalTime.setTextColor(getColor(getContext(), eventItem.getEventStatusTimeTextColor()));

        final CaltaRixResponse.StatusType flightStatus = eventItem.getFlightStatus();
        if (flightStatus != null && flightStatus.isCanceled()) {
            binding.arrivalTime.setPaintFlags(binding.arrivalTime.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.arrivalTime.setPaintFlags(binding.arrivalTime.getPaintFlags() & ~STRIKE_THRU_TEXT_FLAG);
        }

        setTextOrGone(binding.arrivalStrikethroughTime, eventItem.getArrivalStrikethroughTime());
        binding.arrivalStrikethroughTime.setPaintFlags(binding.arrivalStrikethroughTime.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);

        showRedEyeIfAppropriate(eventItem);
    }

    /**
     * With tracker info the details rows show and the bar reflects landing or waits for the timer;
     * without it the departure row turns INVISIBLE while arrival turns GONE.
     */
    private void updateDepartureAndArrivalInfo(FlightTimelineItem eventItem) {
        if (eventItem.hasCaltaRixInfo()) {
            updateAdditionalInformation(eventItem);

            // When tracker info is present the flight status is dereferenced without a null check,
            // so hasCaltaRixInfo relies on it being set. Landed flights show a full bar. With
            // a timer running, progress is left to the timer.
            if (eventItem.getFlightStatus().isLanded()) {
                binding.flightProgress.setProgress(1f);
            } else if (eventItem.getTimerType() == null) {
                binding.flightProgress.setProgress(0f);
            }

            binding.departureInfo.setVisibility(View.VISIBLE);
            binding.arrivalInfo.setVisibility(View.VISIBLE);
        } else {
            // The progress indicator is hidden only when no timer will drive it, so a countdown
            // can still show progress without tracker details.
            if (eventItem.getTimerType() == null) {
                binding.flightProgress.hideProgressIndicator();
            }
            binding.departureInfo.setVisibility(View.INVISIBLE);
            binding.arrivalInfo.setVisibility(View.GONE);
        }

        // The departure section's height is set in code to a full or collapsed dimension on every
        // bind, so the INVISIBLE departure row still occupies the collapsed height.
        final ViewGroup.LayoutParams layoutParams = binding.departureInfo.getLayoutParams();
        layoutParams.height = getContext()
                .getResources()
                .getDimensionPixelSize(eventItem.hasCaltaRixInfo()
                        ? AppResources.Dimensions.flightStatusCardAirportSectionHeight
                        : AppResources.Dimensions.flightStatusCardAirportSectionCollapsedHeight);
        binding.departureInfo.setLayoutParams(layoutParams);
    }

    /**
     * Confirmation is hidden for view-only items; the operator row and its divider share one
     * visibility computed from whether an operator name exists.
     */
    private void updateFooter(final FlightTimelineItem eventItem, boolean isCollapsible) {
        if (eventItem.isViewOnly()) {
            binding.confirmationLayout.setVisibility(View.GONE);
            binding.confirmationDivider.setVisibility(View.GONE);
        } else {
            binding.confirmationLayout.setVisibility(View.VISIBLE);
            binding.confirmationDivider.setVisibility(View.VISIBLE);
            EmailSyncTexts.setTextOrPlaceholder(binding.confirmation, eventItem.getConfirmationNumber());
        }

        binding.duration.setText(eventItem.getFormattedDuration());
        int visibility = TextUtils.isEmpty(eventItem.getOperatedBy()) ? View.GONE : View.VISIBLE;
        binding.operatorLayout.setVisibility(visibility);
        binding.operatorDivider.setVisibility(visibility);
        binding.operator.setText(eventItem.getOperatedBy());

        if (eventItem.getClickListener() == null) {
            // On a collapsible card the first tap on the card only recolours the confirmation
            // number and installs its copy listener, so copying becomes possible after that tap;
            // otherwise copying is available immediately.
            if (isCollapsible) {
                setOnClickListener(v -> {
                    binding.confirmation.setTextColor(getColor(getContext(), AppResources.ColorIds.foreground_action_default));
                    setCopyToClipboardClickListener(binding.confirmationLayout, eventItem.getConfirmationNumber());
                });
            } else {
                setCopyToClipboardClickListener(binding.confirmationLayout, eventItem.getConfirmationNumber());
            }
            setCopyToClipboardClickListener(binding.operatorLayout, eventItem.getOperatedBy());
        }
    }

    /**
     * Hides the button when the item has no boarding passes; the pass ids are read once at bind
     * and captured by the click listener together with the airports, gate, terminal and flight
     * segment.
     */
    private void configureBoardingPass(final FlightTimelineItem eventItem, MaterialTextView boardingPassTextView, int background, int textColor) {
        boardingPassTextView.setBackgroundResource(background);
        boardingPassTextView.setTextColor(textColor);
        if (!eventItem.containsBoardingPasses()) {
            boardingPassTextView.setVisibility(View.GONE);
        } else {
            final List<String> boardingPasses = eventItem.getBoardingPassesId();

            // Records a timeline tap through EventTracker before opening BoardingPassActivity.
            boardingPassTextView.setOnClickListener(v -> {
                TransitTravelSegment flightSegment = eventItem.getFlightSegment();
                EventTracker.trackTimelineTapped();

                BoardingPassActivity.startBoardingPassActivity(
                        getContext(),
                        eventItem.getDepartureAirportCode(),
                        eventItem.getArrivalAirportCode(),
                        eventItem.getDepartureGate(),
                        eventItem.getDepartureTerminal(),
                        flightSegment,
                        boardingPasses);
            });

            boardingPassTextView.setText(AppResources.StringResources.TRIPS_BOARDING_PASS_VIEW_BOARDING_PASS);
            boardingPassTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visibility comes from the view model, while style, label and click handler are applied in
     * every case so a reused button does not keep another role's settings.
     */
    private void configureManageBooking(ManageBookingViewModel manageBookingViewModel, MaterialTextView manageBookingTextView, int background, int textColor) {
        setVisible(manageBookingTextView, manageBookingViewModel.isVisible());
        manageBookingTextView.setBackgroundResource(background);
        manageBookingTextView.setTextColor(textColor);
        manageBookingTextView.setText(AppResources.StringResources.TRIP_DETAILS_MANAGE_BOOKING);
        manageBookingTextView.setOnClickListener(manageBookingViewModel.getOnManageBookingClick());
    }

    private void configureCardButtons(FlightTimelineItem eventItem) {
        // The event category falls back to FLIGHT when the item has no event fragment; the
        // callback forwards to the context only if it implements ManageBookingListener and returns
        // null to satisfy the lambda's return type.
        ManageBookingViewModel manageBookingViewModel = new ManageBookingViewModel(
                eventItem.getBookingWebsiteAction(),
                eventItem.getTripName(),
                eventItem.getArrivalGate(),
                eventItem.getDepartureGate(),
                eventItem.getEventFragment() != null ? eventItem.getEventFragment().getType() : EventCategory.FLIGHT,
                (bookingId, locator) -> {
                    final Context context = getContext();
                    if (context instanceof ManageBookingListener) {
                        ((ManageBookingListener) context).onManageBookingButtonPressed(bookingId, locator);
                    }
                    return null;
                });

        // Check-in counts as available both when it is open now and when an opening time is known,
        // so a future check-in still claims a button slot for its countdown.
        boolean checkInAvailable = eventItem.isCheckInTime() || eventItem.getTimeBeforeCheckIn() != null;
        boolean boardingPassesExist = eventItem.containsBoardingPasses();
        boolean manageBookingVisible = manageBookingViewModel.isVisible();

        int checkInBackground = AppResources.DrawableResources.secondary_button;
        int checkInTextColor = getColor(getContext(), AppResources.ColorIds.action_button_text_color);

        int secondaryBackground = AppResources.DrawableResources.background_cheddar_gray_outline_button;
        int secondaryTextColor = getColor(getContext(), AppResources.ColorIds.elevation_one_content);

        // Buttons fill from button1 in the order check-in, boarding pass, manage booking, and
        // unused slots are set GONE. For example, check-in open, no passes and manage booking
        // visible gives check-in on button1, manage booking on button2 and button3 hidden.
        if (checkInAvailable && boardingPassesExist && manageBookingVisible) {
            configureCheckInButton(eventItem, binding.button1, checkInBackground, checkInTextColor);
            configureBoardingPass(eventItem, binding.button2, secondaryBackground, secondaryTextColor);
            configureManageBooking(manageBookingViewModel, binding.button3, secondaryBackground, secondaryTextColor);

        } else if (checkInAvailable && (boardingPassesExist || manageBookingVisible)) {
            configureCheckInButton(eventItem, binding.button1, checkInBackground, checkInTextColor);

            if (boardingPassesExist) {
                configureBoardingPass(eventItem, binding.button2, secondaryBackground, secondaryTextColor);
            } else {
                configureManageBooking(manageBookingViewModel, binding.button2, secondaryBackground, secondaryTextColor);
            }
            binding.button3.setVisibility(View.GONE);
        } else if (manageBookingVisible && boardingPassesExist) {
            // Without check-in, manage booking takes the primary filled style and boarding pass
            // the outline style.
            configureManageBooking(manageBookingViewModel, binding.button1, AppResources.DrawableResources.secondary_button, getColor(getContext(), AppResources.ColorIds.action_button_text_color));
            configureBoardingPass(eventItem, binding.button2, AppResources.DrawableResources.background_cheddar_gray_outline_button, getColor(getContext(), AppResources.ColorIds.elevation_one_content));
            binding.button3.setVisibility(View.GONE);
        } else if (checkInAvailable) {
            // A lone button always gets the outline style; the filled style is used only when it
            // sits next to another button.
            configureCheckInButton(eventItem, binding.button1, secondaryBackground, secondaryTextColor);
            binding.button2.setVisibility(View.GONE);
            binding.button3.setVisibility(View.GONE);
        } else if (boardingPassesExist) {
            configureBoardingPass(eventItem, binding.button1, secondaryBackground, secondaryTextColor);
            binding.button2.setVisibility(View.GONE);
            binding.button3.setVisibility(View.GONE);
        } else if (manageBookingVisible) {
            configureManageBooking(manageBookingViewModel, binding.button1, secondaryBackground, secondaryTextColor);
            binding.button2.setVisibility(View.GONE);
            binding.button3.setVisibility(View.GONE);
        } else {
            binding.button1.setVisibility(View.GONE);
            binding.button2.setVisibility(View.GONE);
            binding.button3.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the button visible and enabled again, undoing the disabled state set by
     * CheckInCountdownTimer. The label becomes "modify check-in" once boarding passes exist.
     */
    private void setupCheckInButton(FlightTimelineItem eventItem, MaterialTextView checkInButton, int background, int textColor) {
        checkInButton.setVisibility(VISIBLE);
        checkInButton.setEnabled(true);
        checkInButton.setBackgroundResource(background);
        checkInButton.setTextColor(textColor);
        checkInButton.setText(eventItem.containsBoardingPasses() ? AppResources.StringResources.TRIP_DETAILS_TIMELINE_MODIFY_CHECK_IN : AppResources.StringResources.TRIP_DETAILS_TIMELINE_CHECK_IN);

        // Templates are fetched as soon as the button is set up, using the fragment's leg number
        // or the stored legNum; nothing is fetched or wired when the context is not a
        // CheckInListener.
        final CheckInListener listener = castContextTo(getContext(), CheckInListener.class);
        if (listener != null) {
            listener.fetchCheckInTemplates(eventItem.getTripId(), eventItem.getTripEventId(), eventItem.getEventFragment() != null ? eventItem.getEventFragment().getLegnum() : legNum);
            checkInButton.setOnClickListener(v -> {
                CheckInTracker.onCheckInButtonPressed();
                listener.onCheckInButtonPressed(eventItem, legNum, segNum);
            });
        }
    }

    /**
     * Canceled flights never show check-in; otherwise the button is enabled now if check-in is
     * open, or a countdown runs until the opening time.
     */
    private void configureCheckInButton(FlightTimelineItem eventItem, MaterialTextView checkInButton, int background, int textColor) {
        final CaltaRixResponse.StatusType flightStatus = eventItem.getFlightStatus();
        if (flightStatus != null && flightStatus.isCanceled()) {
            checkInButton.setVisibility(View.GONE);
        } else {
            checkInButton.setBackgroundResource(background);
            checkInButton.setTextColor(textColor);

            if (eventItem.isCheckInTime()) {
                setupCheckInButton(eventItem, checkInButton, background, textColor);

            } else if (eventItem.getTimeBeforeCheckIn() != null) {
                // LocalDateTime.until reads only the local date-time of the zoned value, so the
                // wall-clock check-in time is compared with the device's wall clock. A time
                // already past gives a non-positive length, and CountDownTimer then calls onFinish
                // at once, enabling the button.
                final long millis = MILLIS.between(LocalDateTime.now(systemDefault()), eventItem.getTimeBeforeCheckIn().withZoneSameLocal(systemDefault()));
                checkInOpenTimeDownTimer = new CheckInCountdownTimer(millis, eventItem, checkInButton, background, textColor).start();

            } else {
                checkInButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The header shows only on non-collapsible cards that have header data; the icon is set
     * through FS.Resources_setImageResource.
     */
    private void updateHeader(FlightTimelineItem eventItem, boolean isCollapsible) {
        final TimelineBookedItemHeaderData headerData = eventItem.getHeaderData();
        boolean shouldBeVisible = !isCollapsible && headerData != null;
        setVisible(binding.headerLayout.getRoot(), shouldBeVisible);
        if (shouldBeVisible) {
            FS.Resources_setImageResource(binding.headerLayout.headerIcon, headerData.getIcon());
            binding.headerLayout.headerTitle.setText(headerData.getTitle());
            setTextOrGone(binding.headerLayout.headerSubTitle, headerData.getSubtitle());
            setVisible(binding.headerLayout.bookedLabel, headerData.getShowBookedLabel());
        }
    }

    /**
     * Status and title share one colour from the item; setLastUpdatedTime reads the fields that
     * setEventDetails stored just before, so it must run after them.
     */
    private void updateStatusBanner(FlightTimelineItem eventItem) {
        final int color = getColor(getContext(), eventItem.getEventStatusTextColor());
        binding.flightStatus.setTextColor(color);
        binding.flightTitle.setTextColor(color);
        setTextOrGone(binding.flightTitle, eventItem.getEventSubTitle());
        setLastUpdatedTime();
        binding.flightStatusBanner.setBackgroundColor(getColor(getContext(), eventItem.getEventStatusColor()));
    }

    /**
     * Paired with showDetailsAfterTransition, which fades these two views back in.
     */
    public void hideDetailsForTransition() {
        binding.flightTitle.setVisibility(View.INVISIBLE);
        binding.flightStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * The relative "updated" text is only computed at bind, so it is recomputed whenever the
     * window regains focus to keep the minutes current.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setLastUpdatedTime();
        }
    }

    /**
     * lastUpdateTime and disclaimer are stored first because updateStatusBanner reads them.
     * hasCountdown is set before startCountdown so the first tick can write text.
     */
    public void setEventDetails(FlightTimelineItem eventItem, boolean isCollapsible) {
        lastUpdateTime = eventItem.getLastUpdateTime();
        disclaimer = eventItem.getDisclaimer();

        updateHeader(eventItem, isCollapsible);
        updateStatusBanner(eventItem);
        updateDeparture(eventItem);
        updateArrival(eventItem);
        updateFooter(eventItem, isCollapsible);
        updateDepartureAndArrivalInfo(eventItem);

        // Replaces the card listener from updateFooter only when the item supplies one; in that
        // case updateFooter installed none.
        if (eventItem.getClickListener() != null) {
            setOnClickListener(eventItem.getClickListener());
        }

        if (eventItem.getTimerType() != null) {
            hasCountdown = true;
            startCountdown(eventItem);
        } else {
            hasCountdown = false;
            // Without a timer the status text is set once here; with a timer, startCountdown fills
            // it on tick.
            setTextOrGone(binding.flightStatus, eventItem.getEventStatus());
        }

        // A pending check-in countdown from the last bind is cancelled before configureCardButtons
        // may start a new one, so two never drive the same button.
        if (checkInOpenTimeDownTimer != null) {
            checkInOpenTimeDownTimer.cancel();
        }

        configureCardButtons(eventItem);
    }

    /**
     * Visibility is restored in onAnimationEnd, so each view stays INVISIBLE until its fade-in
     * completes.
     */
    public void showDetailsAfterTransition() {
        final Animation titleInAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.Animations.fade_in);
        titleInAnimation.setAnimationListener(new NoOpAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.flightTitle.setVisibility(View.VISIBLE);
            }
        });
        binding.flightTitle.startAnimation(titleInAnimation);

        final Animation statusInAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.Animations.fade_in);
        statusInAnimation.setAnimationListener(new NoOpAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.flightStatus.setVisibility(View.VISIBLE);
            }
        });
        binding.flightStatus.startAnimation(statusInAnimation);
    }

    /**
     * Both fields are nulled, so the next bind always builds a new timer instead of refreshing a
     * cancelled one.
     */
    public void stopTimerIfRunning() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (checkInOpenTimeDownTimer != null) {
            checkInOpenTimeDownTimer.cancel();
            checkInOpenTimeDownTimer = null;
        }
    }

    /**
     * Parameters arrive as leg then segment despite the method name.
     */
    public void setSegNumAndLegNum(int legNum, int segNum) {
        this.legNum = legNum;
        this.segNum = segNum;
    }

    /**
     * Lets startCountdown compare a running timer's total length and replay its last remaining
     * time without knowing which timer class it holds.
     */
    private interface Countdown {

        long getDuration();

        long getMillisUntilFinished();
    }

    private class FlightCountdownTimer extends CountDownTimer implements Countdown {

        /**
         * duration is the countdown length used to match timers; durationMillis is the flight
         * duration used to scale the progress bar.
         */
        private final long duration;
        private final long durationMillis;
        private final boolean arrivalCountdown;
        private final String flightStatus;
        private final int countdownTypeStringResId;
        private final FlightProgressView progressView;
        private long millisUntilFinished;

        FlightCountdownTimer(boolean arrivalCountdown,
                             long durationMillis,
                             long durationMillisToUpdate,
                             String flightStatus,
                             @StringRes int countdownTypeStringResId,
                             FlightProgressView progressView) {
            // Ticks once per second; text shows whole minutes, so it changes about once a minute.
            super(durationMillis, SECONDS.toMillis(1));
            this.arrivalCountdown = arrivalCountdown;
            this.duration = durationMillis;
            this.durationMillis = durationMillisToUpdate;
            this.flightStatus = flightStatus;
            this.countdownTypeStringResId = countdownTypeStringResId;
            this.progressView = progressView;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public long getMillisUntilFinished() {
            return millisUntilFinished;
        }

        @Override
        public void onFinish() {
            // An arrival countdown ends on "arrived"; a departure countdown falls back to the
            // plain flight status.
            binding.flightStatus.setText(arrivalCountdown ? getContext().getString(AppResources.StringResources.TRIPS_STATUS_ARRIVED) : flightStatus);

            // Only arrival countdowns carry a progress view, so only they fill the bar and switch
            // the banner to the end-state colours.
            if (progressView != null) {
                progressView.setProgress(1f);
                final int endingStateColor = getColor(getContext(), AppResources.ColorIds.background_alt_action_content);
                binding.flightTitle.setTextColor(endingStateColor);
                binding.flightStatus.setTextColor(endingStateColor);
                binding.flightStatusBanner.setBackgroundColor(getColor(getContext(), AppResources.ColorIds.background_alt_action));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            this.millisUntilFinished = millisUntilFinished;
            if (hasCountdown) {
                // Minutes are truncated: 90,500 ms left gives 1 minute. The status and countdown
                // are combined through the StringResources looked up from ServiceLocator.
                final String countdownDuration = getContext().getString(countdownTypeStringResId, DurationFormatter.duration((int) MILLISECONDS.toMinutes(millisUntilFinished)));
                binding.flightStatus.setText(((StringResources) ServiceLocator.get(StringResources.class))
                        .getString(
                                AppResources.StringResources.TRIPS_FLIGHT_STATUS_WITH_COUNTDOWN,
                                this.flightStatus,
                                countdownDuration));

                if (progressView != null) {
                    // Progress is the fraction of flight elapsed: a 120-minute flight with 30
                    // minutes left gives 1 - 30/120 = 0.75.
                    progressView.setProgress(1 - (millisUntilFinished / (float) durationMillis));
                }
            }
        }
    }

    // Shows the minutes elapsed since landing until the post-arrival threshold is reached
    private class TimeAfterArrivalTimer extends CountDownTimer implements Countdown {

        private final long duration;
        private long millisUntilFinished;
        private int minutesAfterArrival;

        TimeAfterArrivalTimer(long durationMillis) {
            // The timer runs only for the rest of the threshold window, so with 10 minutes since
            // landing it lasts the threshold less 10 minutes and then switches to "arrived".
            super(TIME_AFTER_ARRIVAL_THRESHOLD_MILLISECONDS - durationMillis, MINUTES.toMillis(1));
            this.duration = durationMillis;
            this.minutesAfterArrival = (int) MILLISECONDS.toMinutes(durationMillis);
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public long getMillisUntilFinished() {
            return millisUntilFinished;
        }

        @Override
        public void onFinish() {
            // Reached once the threshold since landing has passed; the status then stays on the
            // plain arrival text.
            binding.flightStatus.setText((getContext().getString(AppResources.StringResources.TRIPS_STATUS_ARRIVED)));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            this.millisUntilFinished = millisUntilFinished;
            if (hasCountdown) {
                // Minutes come from the time elapsed since landing: the first tick shows the minutes
                // known at bind time (say 10), and each later minute tick shows one more (11, 12, ...).
                minutesAfterArrival = (int) MILLISECONDS.toMinutes(TIME_AFTER_ARRIVAL_THRESHOLD_MILLISECONDS - millisUntilFinished);
                final String timeAfterArrival = DurationFormatter.smartDuration(minutesAfterArrival);

                // Negative minutes fall back to the plain arrival text instead of a landed-ago
                // label.
                if (minutesAfterArrival >= 0) {
                    binding.flightStatus.setText(getContext().getString(AppResources.StringResources.TRIPS_DETAIL_STATUS_LANDED_SHORT, timeAfterArrival));
                } else {
                    binding.flightStatus.setText((getContext().getString(AppResources.StringResources.TRIPS_STATUS_ARRIVED)));
                }
            }
        }
    }

    /**
     * Keeps the check-in button visible but disabled while it counts down, then enables it in
     * onFinish through setupCheckInButton.
     */
    private class CheckInCountdownTimer extends CountDownTimer {

        private final FlightTimelineItem eventItem;
        private final MaterialTextView checkInButton;
        private final int textColor;
        private final int backgroundRes;

        CheckInCountdownTimer(long durationMillis, FlightTimelineItem eventItem, MaterialTextView checkInButton, int backgroundRes, int textColor) {
            // Ticks every 10 seconds, which is how often the remaining-time label refreshes.
            super(durationMillis, SECONDS.toMillis(10));
            this.backgroundRes = backgroundRes;
            this.textColor = textColor;
            this.eventItem = eventItem;
            this.checkInButton = checkInButton;
            this.checkInButton.setVisibility(VISIBLE);
            this.checkInButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            setupCheckInButton(eventItem, checkInButton, backgroundRes, textColor);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is formatted by DurationFormatter.untilCheckInLabel and replaces
            // the button label on each tick.
            final String message = DurationFormatter.untilCheckInLabel(millisUntilFinished);
            checkInButton.setText(message);
        }
    }
}
