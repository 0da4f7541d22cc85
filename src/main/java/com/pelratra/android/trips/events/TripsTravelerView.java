/*
 * Renders one traveler of a trip event as a card. Each constructor wraps the context in a card
 * theme, inflates the traveler layout into itself and applies card style and margins. setTraveler
 * hides the card when there is no traveler or nothing identifying to show. Otherwise it fills the
 * header and each copyable row whose value is present, and shows the boarding pass button only
 * when passes exist. It updates divider visibility last.
 */
package com.pelratra.android.trips.events;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.trips.boardingpass.BoardingPassActivity;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Traveler;
import com.pelratra.android.trips.views.TripCopyableRow;
import trips.tracking.EventTracker;

public class TripsTravelerView extends MaterialCardView {

    public TripsTravelerView(Context context) {
        // Wrapping the context before calling super means the card resolves its attributes from
        // the trips card theme.
        super(new ContextThemeWrapper(context, AppResources.Style.Widget_Kayak_CardView_Trips));
        initView();
    }

    public TripsTravelerView(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, AppResources.Style.Widget_Kayak_CardView_Trips), attrs);
        initView();
    }

    private boolean hasLoyaltyNumber(Traveler traveler) {
        return !TextUtils.isEmpty(traveler.getLoyaltyNumber());
    }

    private boolean hasTicketNumber(Traveler traveler) {
        return !TextUtils.isEmpty(traveler.getTicketNumber());
    }

    private boolean hasTravelerName(Traveler traveler) {
        return !TextUtils.isEmpty(traveler.getName());
    }

    private void initBoardingPass(final Traveler traveler, final String airportCode, final String cityCode) {
        // Visibility is set in both branches, so reusing the card for another traveler clears an
        // earlier pass button.
        View vBoardingPass = findViewById(AppResources.ViewIds.trips_event_traveler_boarding_pass);
        if (!CollectionUtils.isEmpty(traveler.getTravelerBoardingPass())) {
            vBoardingPass.setVisibility(View.VISIBLE);
            // The click handler captures this traveler and both codes, tracks the tap, then opens
            // the boarding pass screen with the traveler's passes and name.
            vBoardingPass.setOnClickListener(v -> {
                EventTracker.trackEventFlightTapped();
                BoardingPassActivity.startBoardingPassActivity(getContext(), traveler.getTravelerBoardingPass(), traveler.getName(),
                        airportCode, cityCode);
            });
        } else {
            vBoardingPass.setVisibility(View.GONE);
        }
    }

    private void initLoyaltyNumber(Traveler traveler, EventCategory type) {
        // Returns early when the value is empty, leaving the row as the layout defines it; the
        // name, ticket and seat rows follow the same pattern.
        if (!hasLoyaltyNumber(traveler)) {
            return;
        }
        TripCopyableRow vLoyaltyNum = (TripCopyableRow) findViewById(AppResources.ViewIds.trips_event_frequent_traveler_number);
        // The label comes from the TripEventType constant with the same name as the category, and
        // valueOf throws IllegalArgumentException if none matches.
        final int label = TripEventType.valueOf(type.name()).getLoyaltyNumberLabel();
        vLoyaltyNum.initRow(label, traveler.getLoyaltyNumber());
    }

    private void initSeatNum(Traveler traveler) {
        String seatNumer = traveler.getSeatNumber();
        if (StringUtils.isEmpty(seatNumer)) {
            return;
        }

        TripCopyableRow vSeatNum = (TripCopyableRow) findViewById(AppResources.ViewIds.trips_event_seat_number);
        vSeatNum.initRow(AppResources.StringResources.TRIPS_EVENT_SEAT_NUMBER, seatNumer);
    }

    private void initTicketNumber(Traveler traveler) {
        if (!hasTicketNumber(traveler)) {
            return;
        }

        TripCopyableRow vTravelerReservationNumber = (TripCopyableRow) findViewById(AppResources.ViewIds.trips_event_ticket_number);
        vTravelerReservationNumber.initRow(AppResources.StringResources.TRIPS_TRAVELER_TICKET_NUMBER_LABEL, traveler.getTicketNumber());
    }

    private void initTravelerHeader(int travelerNumber, EventCategory type) {
        TextView vTravelerHeader = (TextView) findViewById(AppResources.ViewIds.trips_event_traveler_header);
        final int tripEventTravelerLabel = TripEventType.valueOf(type.name()).getTravelerLabel();
        // travelerNumber is passed as the format argument of the chosen label string.
        vTravelerHeader.setText(getContext().getString(tripEventTravelerLabel, travelerNumber));
    }

    private void initTravelerName(Traveler traveler) {
        String name = traveler.getName();
        if (StringUtils.isEmpty(name)) {
            return;
        }

        TripCopyableRow vName = (TripCopyableRow) findViewById(AppResources.ViewIds.trips_event_traveler_name);
        vName.initRow(AppResources.StringResources.TRIPS_TRAVELER_NAME, name);
    }

    private void initView() {
        Context context = getContext();
        // Inflating with this card as root makes the layout's views its children, so findViewById
        // in the init methods can reach them.
        LayoutInflater.from(context).inflate(AppResources.LayoutIds.trips_event_traveler, this);
        setCardStyle(context);
    }

    private void setCardStyle(Context context) {
        // Elevation and radius come from dimension resources converted to whole pixels.
        setCardElevation(context.getResources().getDimensionPixelSize(AppResources.Dimen.gap_zero));
        setRadius(context.getResources().getDimensionPixelSize(AppResources.Dimen.cornerRadiusMedium));
        setUseCompatPadding(false);

        // These are LinearLayout params: full width, content height, side margins from the
        // timeline margin and a small bottom gap.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.leftMargin = context.getResources().getDimensionPixelSize(AppResources.Dimen.tripTimelineHorizontalMargin);
        params.rightMargin = context.getResources().getDimensionPixelSize(AppResources.Dimen.tripTimelineHorizontalMargin);
        params.bottomMargin = context.getResources().getDimensionPixelSize(AppResources.Dimen.gap_x_small);
        setLayoutParams(params);
    }

    /**
     * Sets the appropriate traveler details, showing/hiding rows in the view if the details are/aren't
     * provided
     */
    public void setTraveler(Traveler traveler, EventCategory type, int travelerNumber, String airportCode, String cityCode) {
        // A null traveler hides the card and leaves every row untouched.
        if (traveler == null) {
            setVisibility(View.GONE);
            return;
        }

        // A seat number or boarding pass alone doesn't keep the card visible; for example, a
        // traveler with only a seat number is hidden.
        if (!hasLoyaltyNumber(traveler) && !hasTravelerName(traveler) && !hasTicketNumber(traveler)) {
            setVisibility(View.GONE);
        } else {
            initTravelerHeader(travelerNumber, type);
            initTravelerName(traveler);
            initLoyaltyNumber(traveler, type);
            initTicketNumber(traveler);
            initSeatNum(traveler);
            initBoardingPass(traveler, airportCode, cityCode);
            // Runs after all rows are filled, so divider visibility reflects the final state of
            // the rows.
            TripTextUtils.updateCardViewDividerVisibilities(this);
            // The card is made visible explicitly, since an earlier call may have hidden it.
            setVisibility(View.VISIBLE);
        }
    }
}
