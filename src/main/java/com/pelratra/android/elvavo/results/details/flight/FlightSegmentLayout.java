/*
 * Renders one segment of a flight result leg. It shows a header row (logo, codes or station names,
 * airline and number, times, duration, cities), a collapsed amenities row and an expandable
 * details panel. configure supplies the leg and segment, and setDetails adds optional detail data
 * and a transport type. Those two calls, a state restore and a tap on the collapsed row all rerun
 * updateUi, which rebinds every child view from the current fields. configure must run before any
 * other redraw, because updateUi reads leg and segment without null checks. SavedState stores the
 * leg, the segment, the detail data and the expanded flag.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.pelratra.android.AppResources.ColorIds;
import com.pelratra.android.AppResources.DrawableResources;
import com.pelratra.android.AppResources.StringIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.flight.data.model.GroundTransportMode;
import com.pelratra.android.search.flight.data.model.SearchTransportType;
import com.pelratra.android.elvavo.model.flight.FlightDetailSegment;
import com.pelratra.android.elvavo.model.flight.FlightEquipmentType;
import com.pelratra.android.elvavo.model.flight.FlightLocationDetails;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultSegment;
import com.pelratra.android.trips.util.DurationFormatter;
import com.squareup.picasso.Picasso;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.datetime.TimeFormatter;
import kotlin.Unit;
import di.ServiceLocator;

public class FlightSegmentLayout extends LinearLayout {

    /**
     * Holds the fields updateUi reads, so a restored view can redraw without configure being
     * called again. The order of writes in writeToParcel must match the order of reads in the
     * Parcel constructor.
     */
    private static class SavedState extends BaseSavedState {

        private final MergedFlightSearchResultLeg leg;
        private final MergedFlightSearchResultSegment segment;
        private final FlightDetailSegment detailSegment;
        private final boolean expanded;

        /**
         * Copies the layout's current field references at save time.
         */
        private SavedState(Parcelable superState, FlightSegmentLayout layout) {
            super(superState);

            leg = layout.leg;
            segment = layout.segment;
            detailSegment = layout.detailSegment;
            expanded = layout.expanded;
        }

        /**
         * Reads the fields back after the superclass state, in the same order writeToParcel wrote
         * them: leg, segment, detail segment, then the expanded flag.
         */
        private SavedState(Parcel in) {
            super(in);

            leg = ParcelUtils.readParcelable(in, MergedFlightSearchResultLeg.CREATOR);
            segment = ParcelUtils.readParcelable(in, MergedFlightSearchResultSegment.CREATOR);
            detailSegment = ParcelUtils.readParcelable(in, FlightDetailSegment.CREATOR);
            expanded = ParcelUtils.readBoolean(in);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            ParcelUtils.writeParcelable(dest, leg, flags);
            ParcelUtils.writeParcelable(dest, segment, flags);
            ParcelUtils.writeParcelable(dest, detailSegment, flags);
            ParcelUtils.writeBoolean(dest, expanded);
        }

        /**
         * The Parcelable contract requires this so the framework can rebuild the saved state from
         * a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Set by configure; both must be non-null before updateUi runs, since nearly every binding
     * dereferences them.
     */
    private MergedFlightSearchResultLeg leg;
    private MergedFlightSearchResultSegment segment;
    /**
     * Optional richer data from setDetails; every use is null-checked and falls back to hidden
     * views, empty text or segment data.
     */
    private FlightDetailSegment detailSegment;
    /**
     * Read only by shouldShowStationNames and not kept in SavedState.
     */
    private SearchTransportType transportType;

    /**
     * The date views' original text colors, captured the first time the different-day hint is
     * shown, so a later rebind can undo the red highlight; null until then.
     */
    private ColorStateList defaultDepartureDateColors;
    private ColorStateList defaultArrivalDateColors;

    /**
     * Flipped by tapping the collapsed row; it drives the details panel visibility and the chevron
     * direction.
     */
    private boolean expanded;

    /**
     * The only constructor is the XML inflation one, so this view must come from a layout that
     * contains every ViewIds child looked up below.
     */
    @SuppressWarnings("unused")
    public FlightSegmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces leg and segment and redraws at once; detail data set earlier by setDetails is kept.
     */
    public void configure(MergedFlightSearchResultLeg leg, MergedFlightSearchResultSegment segment) {
        this.leg = leg;
        this.segment = segment;
        updateUi();
    }

    /**
     * Rebinds every child from the fields on each call, so it can be rerun safely after any field
     * change without leftover values from a previous binding.
     */
    private void updateUi() {
        ImageView logo = findViewById(ViewIds.logo);
        Picasso.get()
                .load(segment.getAirlineLogoUrl())
                .into(logo);

        // When the leg's station type maps to a ground transport mode, location display names
        // replace airport codes, here and again in the expanded panel.
        boolean isIncludingBusOrTrain = isBusOrTrain(leg);

        TextView originAirportCodeText = findViewById(ViewIds.originAirportCode);
        originAirportCodeText.setText(
                isIncludingBusOrTrain ? FlightLocationDetails.getOriginLocationDetail(segment).getDisplayName() :
                        segment.getOriginAirportCode());

        final TextView destinationAirportCodeText = findViewById(ViewIds.destinationAirportCode);
        destinationAirportCodeText.setText(
                isIncludingBusOrTrain ? FlightLocationDetails.getDestinationLocationDetail(segment).getDisplayName() :
                        segment.getDestinationAirportCode());

        TextView airlineNameAndNumberText = findViewById(ViewIds.airlineNameAndNumber);
        StringResources stringResources = ServiceLocator.get(StringResources.class);
        airlineNameAndNumberText.setText(
                stringResources.getString(StringIds.FLIGHT_TRACKER_AIRLINE_NAME_AND_NUMBER,
                        segment.getAirlineName(), segment.getFlightNumber()));

        View operatedBy = findViewById(ViewIds.operatedBy);
        TextView operatedByText = findViewById(ViewIds.operatedByMessage);
        // The operated-by row appears only when detail data names an operating airline, so it
        // stays hidden until setDetails supplies one.
        if (detailSegment != null && detailSegment.getOperatingAirlineName() != null) {
            operatedByText.setText(getContext().getString(
                    StringIds.FLIGHT_RESULT_ROW_OPERATED_BY_TXT,
                    detailSegment.getOperatingAirlineName()));
            operatedBy.setVisibility(VISIBLE);
        } else {
            operatedBy.setVisibility(GONE);
        }

        TextView departureTimeText = findViewById(ViewIds.departureTime);
        departureTimeText.setText(TimeFormatter.formatTimeComponent(getContext(), segment.getDepartureDateTime()));

        TextView arrivalTimeText = findViewById(ViewIds.arrivalTime);
        arrivalTimeText.setText(TimeFormatter.formatTimeComponent(getContext(), segment.getArrivalDateTime()));

        // Must run after the times are bound because it only controls the separate date hint row.
        populateArrivesOnDifferentDayHint();

        TextView durationText = findViewById(ViewIds.duration);
        durationText.setText(DurationFormatter.duration(segment.getDurationMinutes()));

        TextView originCityText = findViewById(ViewIds.originAirportCityName);
        originCityText.setText(segment.getOriginAirportCityName());

        TextView destinationCityText = findViewById(ViewIds.destinationAirportCityName);
        destinationCityText.setText(segment.getDestinationAirportCityName());

        TextView originStationName = findViewById(ViewIds.originStationName);
        TextView destinationStationName = findViewById(ViewIds.destinationStationName);

        // Station names need both the feature flag and a transport type that includes buses or
        // trains; otherwise both rows are hidden.
        if (shouldShowStationNames()) {
            originStationName.setVisibility(VISIBLE);
            destinationStationName.setVisibility(VISIBLE);
            originStationName.setText(segment.getOriginAirportName());
            destinationStationName.setText(segment.getDestinationAirportName());
        } else {
            originStationName.setVisibility(GONE);
            destinationStationName.setVisibility(GONE);
        }

        populateCollapsedDetails();
        populateExpandedDetails();

        View expandedDetails = findViewById(ViewIds.expandedDetails);
        expandedDetails.setVisibility(expanded ? VISIBLE : GONE);
    }

    /**
     * Returns false whenever transportType is null, which is the case until setDetails provides
     * one.
     */
    private boolean shouldShowStationNames() {
        return ((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_Buses_And_Trains() && transportType != null &&
                transportType.isIncludingBusesOrTrains();
    }

    /**
     * Depends only on whether fromApiKey recognises the leg's station type key; a null result
     * means an ordinary airport leg.
     */
    private boolean isBusOrTrain(MergedFlightSearchResultLeg leg) {
        return GroundTransportMode.fromApiKey(leg.getAirportStationType()) != null;
    }

    /**
     * Packs the current model fields with the superclass state so the view can be rebuilt after
     * recreation.
     */
    @Override protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState, this);
        return ss;
    }

    /**
     * A state that is not a SavedState goes straight to the superclass, leaving the fields and the
     * UI untouched.
     */
    @Override protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        leg = ss.leg;
        segment = ss.segment;
        detailSegment = ss.detailSegment;
        expanded = ss.expanded;

        // Redraws because the restored fields replace whatever configure had set before.
        updateUi();
    }

    // Shows the segment dates when it arrives on a different day than the leg departs, else hides the hint.
    private void populateArrivesOnDifferentDayHint() {
        // The baseline is the leg's departure date, not the segment's, so later segments of a
        // multi-day leg are measured from the start of the whole leg.
        LocalDate startDate = leg.getDepartureDateTime().toLocalDate();
        LocalDate departureDate = segment.getDepartureDateTime().toLocalDate();
        LocalDate arrivalDate = segment.getArrivalDateTime().toLocalDate();

        long daysUntilArrivalDate = TimeFormatter.daysBetween(startDate, arrivalDate);
        // Only the arrival offset decides visibility. Example: the leg departs on day D and this
        // segment arrives on D, giving 0, so the hint is hidden.
        if (daysUntilArrivalDate == 0) {
            View arrivesOnDifferentDayHint = findViewById(ViewIds.arrivesOnDifferentDayHint);
            arrivesOnDifferentDayHint.setVisibility(GONE);

        } else {
            findViewById(ViewIds.arrivesOnDifferentDayHint).setVisibility(VISIBLE);
            // A localised pattern from string resources formats both dates the same way.
            String pattern = getContext().getString(StringIds.TRIPS_WEEKDAY_MONTH_DAY);
            TextView departureDateText = findViewById(ViewIds.departureDate);
            departureDateText.setText(segment.getDepartureDateTime().format(DateTimeFormatter.ofPattern(pattern)));
            TextView arrivalDateText = findViewById(ViewIds.arrivalDate);
            arrivalDateText.setText(segment.getArrivalDateTime().format(DateTimeFormatter.ofPattern(pattern)));
            // Captured once, before any red is applied, so the stored colors are the real defaults
            // and not a highlighted state left from an earlier binding.
            if (defaultDepartureDateColors == null) {
                defaultDepartureDateColors = departureDateText.getTextColors();
                defaultArrivalDateColors = arrivalDateText.getTextColors();
            }

            // Highlight diff'ing dates
            if (TimeFormatter.daysBetween(startDate, departureDate) != 0) {
                departureDateText.setTextColor(
                        ContextCompat.getColor(getContext(), ColorIds.text_red));
            } else {
                departureDateText.setTextColor(defaultDepartureDateColors);
            }
            if (TimeFormatter.daysBetween(startDate, arrivalDate) != 0) {
                arrivalDateText.setTextColor(
                        ContextCompat.getColor(getContext(), ColorIds.text_red));
            } else {
                arrivalDateText.setTextColor(defaultArrivalDateColors);
            }
        }
    }

    // Flight details visible without expansion (amenities)
    private void populateCollapsedDetails() {
        View collapsedDetails = findViewById(ViewIds.collapsedDetails);

        // Falls back to an empty string so a rebind without detail data clears any earlier cabin
        // class.
        TextView cabinText = collapsedDetails.findViewById(ViewIds.collapsedCabinClass);
        cabinText.setText(detailSegment != null && StringUtils.hasText(detailSegment.getCabinClass()) ?
                detailSegment.getCabinClass() : "");

        // Each amenity icon is shown only when detail data exists and reports that amenity; with
        // no detail data, all of them are hidden.
        View wifi = collapsedDetails.findViewById(ViewIds.collapsedWifi);
        wifi.setVisibility(detailSegment != null && detailSegment.isWifi() ? VISIBLE : GONE);

        View power = collapsedDetails.findViewById(ViewIds.collapsedPower);
        power.setVisibility(detailSegment != null && detailSegment.isPower() ? VISIBLE : GONE);

        View entertainment = collapsedDetails.findViewById(ViewIds.collapsedEntertainment);
        entertainment.setVisibility(
                detailSegment != null && detailSegment.isEntertainment() ? VISIBLE : GONE);

        View redeye = collapsedDetails.findViewById(ViewIds.collapsedRedeye);
        redeye.setVisibility(detailSegment != null && detailSegment.isRedEye() ? VISIBLE : GONE);

        View food = collapsedDetails.findViewById(ViewIds.collapsedFood);
        food.setVisibility(detailSegment != null && detailSegment.hasFreshFood() ? VISIBLE : GONE);

        View legroom = collapsedDetails.findViewById(ViewIds.collapsedLegroom);
        legroom.setVisibility(detailSegment != null && detailSegment.hasSeatInfo() ? VISIBLE : GONE);

        // The panel and the chevron are set together from expanded, so the arrow points up exactly
        // when the panel is open.
        if (expanded) {
            View expandedDetails = findViewById(ViewIds.expandedDetails);
            expandedDetails.setVisibility(VISIBLE);

            ImageView imageView = findViewById(ViewIds.amenitiesArrow);
            FS.Resources_setImageResource(imageView, DrawableResources.ic_chevron_up_gray);
        } else {
            View expandedDetails = findViewById(ViewIds.expandedDetails);
            expandedDetails.setVisibility(GONE);

            ImageView imageView = findViewById(ViewIds.amenitiesArrow);
            FS.Resources_setImageResource(imageView, DrawableResources.ic_chevron_down_gray);
        }

        // The listener is replaced on every redraw; each tap flips expanded and rebinds the whole
        // view, keeping the panel, the chevron and the saved flag consistent.
        collapsedDetails.setOnClickListener(v -> {
            expanded = !expanded;
            updateUi();
        });
    }

    /**
     * Fills the expanded panel with equipment, full origin and destination names, and the longer
     * amenity messages.
     */
    private void populateExpandedDetails() {
        View expandedDetails = findViewById(ViewIds.expandedDetails);

        // When detail data exists, its equipment type is used even if empty. Example: detail data
        // with a blank equipment type hides the row even when the segment itself has one.
        String equipmentType;
        if (detailSegment != null) {
            equipmentType = detailSegment.getEquipmentType();
        } else {
            equipmentType = segment.getEquipmentType();
        }

        View equipment = expandedDetails.findViewById(ViewIds.expandedEquipment);
        if (StringUtils.hasText(equipmentType)) {
            equipment.setVisibility(VISIBLE);

            // The icon loads only from detail data; a missing category logs an error with the
            // detail segment attached and leaves the icon image as it was.
            if (detailSegment != null) {
                FlightEquipmentType category = detailSegment.getEquipmentCategory();
                if (category != null) {
                    category.loadEquipmentIcon(expandedDetails.findViewById(ViewIds.expandedEquipmentIcon));
                } else {
                    ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Equipment category should not be null for segment", null, extra -> {
                        extra.addExtra("segment", detailSegment);
                        return Unit.INSTANCE;
                    });
                }
            }
        } else {
            equipment.setVisibility(GONE);
        }

        TextView equipmentText = expandedDetails.findViewById(ViewIds.expandedEquipmentMessage);
        // The text is set even when the row is hidden.
        equipmentText.setText(equipmentType);

        // Uses the same rule as the header, so codes and display names match between the collapsed
        // and expanded views.
        boolean isIncludingBusOrTrain = isBusOrTrain(leg);

        TextView originAirportCodeText = expandedDetails.findViewById(
                ViewIds.expandedOriginAirportCode);
        originAirportCodeText.setText(
                isIncludingBusOrTrain ? FlightLocationDetails.getOriginLocationDetail(segment).getDisplayName() :
                        segment.getOriginAirportCode());

        TextView originAirportNameText = expandedDetails.findViewById(
                ViewIds.expandedOriginAirportName);
        originAirportNameText.setText(segment.getOriginAirportName());

        TextView destinationAirportCodeText = expandedDetails.findViewById(
                ViewIds.expandedDestinationAirportCode);
        destinationAirportCodeText.setText(
                isIncludingBusOrTrain ? FlightLocationDetails.getDestinationLocationDetail(segment).getDisplayName() :
                        segment.getDestinationAirportCode());

        TextView destinationAirportNameText = expandedDetails.findViewById(
                ViewIds.expandedDestinationAirportName);
        destinationAirportNameText.setText(segment.getDestinationAirportName());

        // The red-eye message is written only when the row is shown; a hidden row keeps any
        // earlier text.
        View redeyeArrival = expandedDetails.findViewById(ViewIds.expandedRedeyeArrival);
        TextView redeyeMessageText = expandedDetails.findViewById(ViewIds.redeyeArrivalMessage);
        if (detailSegment != null && detailSegment.isRedEye()) {
            redeyeArrival.setVisibility(VISIBLE);
            redeyeMessageText.setText(detailSegment.getRedeyeMessage());
        } else {
            redeyeArrival.setVisibility(GONE);
        }

        View wifi = expandedDetails.findViewById(ViewIds.expandedWifi);
        wifi.setVisibility(detailSegment != null && detailSegment.isWifi() ? VISIBLE : GONE);
        TextView wifiMessageText = expandedDetails.findViewById(ViewIds.wifiMessage);
        // With no detail data the message is set to null, which clears text left from an earlier
        // binding.
        wifiMessageText.setText(detailSegment != null ? detailSegment.getWifiMessage() : null);

        View entertainment = expandedDetails.findViewById(ViewIds.expandedEntertainment);
        entertainment.setVisibility(
                detailSegment != null && detailSegment.isEntertainment() ? VISIBLE : GONE);
        TextView entertainmentMessageText = expandedDetails.findViewById(
                ViewIds.entertainmentMessage);
        entertainmentMessageText.setText(
                detailSegment != null ? detailSegment.getEntertainmentMessage() : null);

        View power = expandedDetails.findViewById(ViewIds.expandedPower);
        power.setVisibility(detailSegment != null && detailSegment.isPower() ? VISIBLE : GONE);
        TextView powerMessageText = expandedDetails.findViewById(ViewIds.powerMessage);
        powerMessageText.setText(detailSegment != null ? detailSegment.getPowerMessage() : null);

        View food = expandedDetails.findViewById(ViewIds.expandedFood);
        food.setVisibility(detailSegment != null && detailSegment.hasFreshFood() ? VISIBLE : GONE);
        TextView foodMessageText = expandedDetails.findViewById(ViewIds.foodMessage);
        foodMessageText.setText(detailSegment != null ? detailSegment.getFreshFoodMessage() : null);

        View legroom = expandedDetails.findViewById(ViewIds.expandedLegroom);
        legroom.setVisibility(
                detailSegment != null && detailSegment.hasSeatInfo() ? VISIBLE : GONE);
        TextView legroomMessageText = expandedDetails.findViewById(ViewIds.legroomMessage);
        legroomMessageText.setText(
                detailSegment != null ? detailSegment.getSeatInfoMessage() : null);
    }

    /**
     * Both values are replaced together, including with nulls, and the view redraws; configure
     * must already have run so that leg and segment are set.
     */
    public void setDetails(FlightDetailSegment detailSegment, SearchTransportType transportType) {
        this.detailSegment = detailSegment;
        this.transportType = transportType;

        updateUi();
    }
}
