/*
 * Turns a trip's details into the ordered list of timeline rows and hands it to
 * TripDetailsAdapter. populateTripDetails builds the list top to bottom: hero image, display
 * messages, then each day's rows from TripDayItemsBuilder with a sticky date header per day. After
 * the days come the notes section for owners and editors, an optional sponsored footer, and
 * finally rows inserted at index 1. While building, it resets the adapter's countdown flag and
 * sets the first-upcoming-event position, shifting that position whenever a row is inserted above
 * it. The adapter's data is replaced at once, and the change notification is posted to the
 * RecyclerView.
 */
package com.pelratra.android.trips.details;

import app.datetime.DateRangeUtils;
import app.dispatch.CommandDispatcher;
import app.trips.image.TripsSeasonalUrlUtils;
import app.trips.timeline.TimelineDivider;
import app.trips.timeline.TimelineSize;
import app.trips.timeline.TripCityStopEventDetail;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.trips.details.eventbuilders.DayEventContext;
import com.pelratra.android.trips.details.eventbuilders.FragmentPositionId;
import com.pelratra.android.trips.details.eventbuilders.TimelinePositionCalculator;
import com.pelratra.android.trips.details.eventbuilders.TripDayItemsBuilder;
import com.pelratra.android.trips.details.items.timeline.EmptyTimelineItem;
import com.pelratra.android.trips.details.items.timeline.TimelineAddToTripsItem;
import com.pelratra.android.trips.details.items.timeline.TimelineCartCheckoutCardItem;
import com.pelratra.android.trips.details.items.timeline.TimelineDisplayMessageItem;
import com.pelratra.android.trips.details.items.timeline.TimelineDisplayMessageListItem;
import com.pelratra.android.trips.details.items.timeline.TimelineHeroImageItem;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.details.items.timeline.TimelineItemBase;
import com.pelratra.android.trips.details.items.timeline.TimelineNoteAddItem;
import com.pelratra.android.trips.details.items.timeline.TripNoteItem;
import com.pelratra.android.trips.details.viewholders.FooterCardType;
import com.pelratra.android.trips.models.details.TripDay;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripNote;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.summaries.TripDisplayMessage;
import com.pelratra.android.trips.util.TripEventUtils;
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper;

import freemium.FreemiumSavingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TripDetailsBuilder {
    private final TripsFormatter formatter;
    private final TripDayItemsBuilder eventDayItemBuilder;
    private final LoginManager loginController;
    private final TimelinePositionCalculator tripCityStopPositionCalculator;
    private final TripsSeasonalUrlUtils tripsSeasonalUrlUtils;
    private final AppConfig appConfig;

    public TripDetailsBuilder(
            AppConfig appConfig,
            LoginManager loginController,
            TripsFormatter formatter,
            TripDayItemsBuilder eventDayItemBuilder,
            TimelinePositionCalculator tripCityStopPositionCalculator,
            TripsSeasonalUrlUtils tripsSeasonalUrlUtils
    ) {
        this.appConfig = appConfig;
        this.loginController = loginController;
        this.formatter = formatter;
        this.eventDayItemBuilder = eventDayItemBuilder;
        this.tripCityStopPositionCalculator = tripCityStopPositionCalculator;
        this.tripsSeasonalUrlUtils = tripsSeasonalUrlUtils;
    }

    @SuppressLint("NotifyDataSetChanged")
    void populateTripDetails(
            TripDetailsAdapter tripDetailsAdapter,
            Context context,
            TripDetailsWrapper tripDetailsWrapper,
            @Nullable FooterCardType sponsoredFooterCard,
            Set<Long> collapsedDateTimestamps,
            String directionsButtonText,
            boolean isSavedTrip,
            CommandDispatcher<TripDetailsAction> commandDispatcher,
            RecyclerView recyclerView) {

        // Reset before the rebuild; the day loop relies on -1 to mean no upcoming day has been
        // found yet.
        tripDetailsAdapter.setCountdownIsShown(false);
        tripDetailsAdapter.setFirstUpcomingEventPosition(-1);

        List<TimelineItem> timelineItems = new ArrayList<>();

        TripDetails tripDetails = tripDetailsWrapper.getTripDetails();
        List<TripDay> tripDays = tripDetails.getDays();
        // The hero row is always added first, at index 0, which is why later inserts go to index
        // 1.
        TimelineHeroImageItem heroImageItem = new TimelineHeroImageItem(
                tripDetailsWrapper.getTripDetails().getEncodedTripId(),
                tripsSeasonalUrlUtils.getSeasonalImageUrl(
                        tripDetails.getFullTripId(),
                        tripDetails.getDestinationImageUrl(),
                        null,
                        null,
                        null
                )
        );

        timelineItems.add(heroImageItem);

        // A missing list becomes an empty one so the banner can still be prepended.
        List<TripDisplayMessage> displayMessages = (tripDetails.getDisplayMessages() != null) ? tripDetails.getDisplayMessages() : new ArrayList<>();
        TripDisplayMessage concurDisplayMessage = new TripDisplayMessage(
                context.getString(StringResources.CONCUR_TRIP_MESSAGE_HEADER),
                context.getString(StringResources.CONCUR_TRIP_MESSAGE_DESC),
                null,
                null
        );

        // Show a banner for imported trips
        if (tripDetails.isPwcConcurImportedTrip() && !displayMessages.contains(concurDisplayMessage)) {
            // The contains check keeps a banner that is already present from being added a second
            // time.
            displayMessages.add(0, concurDisplayMessage);
        }
        if (displayMessages != null && !displayMessages.isEmpty()) {
            // Two or more messages share one list row; a single message gets its own row with
            // header, text, link text and URL.
            if (displayMessages.size() > 1) {
                timelineItems.add(new TimelineDisplayMessageListItem(displayMessages));
            } else {
                TripDisplayMessage displayMessage = displayMessages.get(0);
                timelineItems.add(new TimelineDisplayMessageItem(
                        displayMessage.getLocalizedHeaderText(),
                        displayMessage.getLocalizedText(),
                        displayMessage.getLocalizedLinkText(),
                        displayMessage.getLinkUrl()
                ));
            }
        }

        List<EventDetails> eventDetails = tripDetails.getEventDetails();
        // Computed once for all days and passed into each day's context.
        Map<FragmentPositionId, TripCityStopEventDetail> eventMap = tripCityStopPositionCalculator.calculatePosition(eventDetails, tripDays);

        int numTripDates = tripDays != null ? tripDays.size() : 0;
        TripDetailsAdapterStickyHeader stickyHeader = null;
        for (int i = 0; i < numTripDates; i++) {
            TripDay day = tripDays.get(i);

            // E.g. a trip within one year shows weekday, month and day, while one that crosses a
            // year end adds the year to every date.
            String dayDate = DateRangeUtils.sameYear(tripDetails.getStartTimestamp(), tripDetails.getEndTimestamp()) ?
                    formatter.formatWeekdayMonthDay(day.getDateTimestamp()) :
                    formatter.formatMonthDayYear(day.getDateTimestamp());

            // Records the index where the first not-yet-passed day's rows will start, before any
            // of its rows are added; later days keep the first value.
            if (!day.isPassed() && tripDetailsAdapter.getFirstUpcomingEventPosition() == -1) {
                tripDetailsAdapter.setFirstUpcomingEventPosition(timelineItems.size());
            }

            // The last-day flag is true only for the final index, e.g. i 2 of 3 days.
            var dayEventContext = new DayEventContext(
                    tripDetailsAdapter,
                    context,
                    tripDetailsWrapper,
                    day,
                    eventDetails,
                    collapsedDateTimestamps,
                    i == tripDays.size() - 1,
                    i,
                    dayDate,
                    commandDispatcher,
                    eventMap
            );
            var items = eventDayItemBuilder.createDayEventItems(dayEventContext);

            TripTimelineKt.updateCountdownVisibility(tripDetailsAdapter, items);

            // Splits the day's rows into cart checkout cards (true) and the rest (false); either
            // key may be missing, hence the isEmpty checks.
            var partitionedTimelineItems = CollectionUtils.groupBy(items, (TimelineItem timelineItem) -> timelineItem instanceof TimelineCartCheckoutCardItem);
            List<TimelineItem> cartCheckoutCardItems = partitionedTimelineItems.get(true);
            List<TimelineItem> dayTimelineItems = partitionedTimelineItems.get(false);

            if (!CollectionUtils.isEmpty(cartCheckoutCardItems)) {
                // Cart checkout cards go ahead of the day's divider and rows, and they get no
                // sticky header here.
                timelineItems.addAll(cartCheckoutCardItems);
            }
            if (!CollectionUtils.isEmpty(dayTimelineItems)) {
                // A day with no other rows creates no header, so the first day that has rows still
                // gets no divider.
                boolean isDateCard = stickyHeader == null;
                // The header is built from the day index, so each day with rows gets its own
                // header.
                stickyHeader = new TripDetailsAdapterStickyHeader(i, dayDate);
                if (!isDateCard) {
                    // Each day with rows after the first is preceded by a small divider carrying
                    // that day's header, so the divider groups with its day.
                    TimelineItemBase timelineItemBase = new TimelineDivider(TimelineSize.SMALL);
                    timelineItemBase.setStickyHeader(stickyHeader);
                    timelineItems.add(timelineItemBase);
                }

                timelineItems.addAll(dayTimelineItems);
            }
        }

        // The notes section shares the sticky header of the last day with items
        if (tripDetails.isOwnerOrEditor()) {
            TimelineItemBase timelineItemBase = new EmptyTimelineItem();
            // stickyHeader is still null when no day produced rows, so these rows then get a null
            // header.
            timelineItemBase.setStickyHeader(stickyHeader);
            timelineItems.add(timelineItemBase);
            if (!CollectionUtils.isEmpty(tripDetails.getMimeNex())) {
                List<TripNote> sortedNotes = new ArrayList<>(tripDetails.getMimeNex());
                // Sorts newest first: comparing right against left puts a note last changed at 200
                // before one at 100.
                Collections.sort(
                        sortedNotes,
                        (tripNoteLeft, tripNoteRight) -> Long.compare(TripEventUtils.getMostRecentDateFromNote(tripNoteRight), TripEventUtils.getMostRecentDateFromNote(tripNoteLeft))
                );

                for (TripNote tripNote : sortedNotes) {
                    TimelineItemBase item = TripNoteItem.from(tripNote);
                    item.setStickyHeader(stickyHeader);
                    timelineItems.add(item);
                }
            }
            String userDisplayName = tripDetailsWrapper.getTripDetails().getDisplayName();
            TimelineNoteAddItem noteAddItem = new TimelineNoteAddItem(userDisplayName, directionsButtonText, tripDetails.getEncodedTripId());
            noteAddItem.setStickyHeader(stickyHeader);
            timelineItems.add(noteAddItem);
        }

        // The footer needs at least one day.
        if (sponsoredFooterCard != null && numTripDates > 0) {
            if (!tripDetails.isOwnerOrEditor()) {
                // Without the notes section, a large divider sets the footer apart from the last
                // day.
                timelineItems.add(new TimelineDivider(TimelineSize.LARGE));
            }
            timelineItems.add(sponsoredFooterCard.getAdapterItem());
        }

        if (!isSavedTrip) {
            TimelineAddToTripsItem timelineAddToTripsItem = new TimelineAddToTripsItem(tripDetails.getTripName());
            // Placed right after the hero image, pushing every later row, including the first
            // upcoming day, down by one.
            timelineItems.add(1, timelineAddToTripsItem);
            shiftFirstUpcomingEventPosition(tripDetailsAdapter);
        }

        if (appConfig.Feature_Freemium_Saving() && !loginController.isUserSignedIn() && tripDetails.isOwner()) {
            FreemiumSavingItem freemiumSavingItem = new FreemiumSavingItem(tripDetails.getModificationTimestamp());
            // Also goes to index 1, ending up above the add-to-trips row; with both rows added, a
            // first upcoming position of 5 becomes 7.
            timelineItems.add(1, freemiumSavingItem);
            shiftFirstUpcomingEventPosition(tripDetailsAdapter);
        }

        //update adapter dataset
        tripDetailsAdapter.updateDataObjects(timelineItems);

        //notify through the RecyclerView's message queue instead of directly
        recyclerView.post(tripDetailsAdapter::notifyDataSetChanged);
    }

    /**
     * Leaves -1 as is, since there is no upcoming day to move.
     */
    private static void shiftFirstUpcomingEventPosition(TripDetailsAdapter tripDetailsAdapter) {
        int position = tripDetailsAdapter.getFirstUpcomingEventPosition();
        if (position != -1) {
            tripDetailsAdapter.setFirstUpcomingEventPosition(position + 1);
        }
    }
}
