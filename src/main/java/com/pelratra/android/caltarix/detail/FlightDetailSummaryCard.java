/*
 * Summary card at the top of flight details that shows up to three notices: an offline banner, a
 * disclaimer about inaccurate times, and a find-flight row that launches a flight search for the
 * same route. update picks a branch from the response status. The five listed statuses hide the
 * find-flight row and fill the status notices. Any other status shows the row and wires its click
 * handler. Afterwards the whole card hides itself when none of the three notices is visible.
 */
package com.pelratra.android.caltarix.detail;

import app.network.NetworkStatus;

import app.trips.entry.EntryPoint;

import di.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

public class FlightDetailSummaryCard extends MaterialCardView {

    private LinearLayout findFlightLayout;
    private LinearLayout statusLimboDisclaimer;
    private LinearLayout disconnected;

    /**
     * Only the constructor taking XML attributes exists, so the card can be created from a layout
     * but not from a context alone.
     */
    public FlightDetailSummaryCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.flight_tracker_flight_detail_summary, this, true);
        findFlightLayout = findViewById(R.id.findFLightLayout);
        statusLimboDisclaimer = findViewById(R.id.disclaimerContainer);
        disconnected = findViewById(R.id.disconnected);
    }

    public void update(@NonNull CaltaRixResponse response) {
        // Any status outside the five listed falls to default, which offers a search instead of
        // the inaccurate-time disclaimer.
        switch (response.getStatusType()) {
            case ACTIVE:
            case DIVERTED:
            case LANDED:
            case REDIRECTED:
            case SCHEDULED:
                showFullViewLayouts();
                fillFirstCardFull(response);
                break;
            default:
                // Both branches set all three notices before the visibility check below, so that
                // check never sees state left by an earlier update.
                fillFirstCardHosed(response);
                hideFullViewLayouts();
                break;
        }
        int visibility;
        // For example, an ACTIVE flight while online with accurate times leaves all three notices
        // GONE, so the whole card is GONE.
        if (findFlightLayout.getVisibility() == VISIBLE ||
                statusLimboDisclaimer.getVisibility() == VISIBLE ||
                disconnected.getVisibility() == VISIBLE) {
            visibility = VISIBLE;
        } else {
            visibility = GONE;
        }
        setVisibility(visibility);
    }

    /**
     * Hides the find-flight row, which the status view for the listed statuses does not show.
     */
    private void showFullViewLayouts() {
        findFlightLayout.setVisibility(GONE);
    }

    private void fillFirstCardFull(@NonNull CaltaRixResponse response) {
            setNoInterntVisibility();
            if (response.departureTimeInaccurate() || response.arrivalTimeInaccurate()) {
                statusLimboDisclaimer.setVisibility(VISIBLE);
                // The disclaimer text view is looked up on every call rather than cached. If it is
                // missing, only the text is skipped and the container still shows.
                TextView disclaimer = findViewById(R.id.disclaimer);
                if (disclaimer != null) {
                    // When both times are inaccurate the arrival message is used, because it is
                    // checked first.
                    if (response.arrivalTimeInaccurate()) {
                        disclaimer.setText(R.string.FLIGHT_TRACKER_ARRIVAL_DISCLAIMER);
                    } else {
                        disclaimer.setText(R.string.FLIGHT_TRACKER_DEPARTURE_DISCLAIMER);
                    }
                }
            } else {
                statusLimboDisclaimer.setVisibility(GONE);
            }
    }

    private void setNoInterntVisibility() {
        // Connectivity is read only when update runs, so the banner stays as it is until the next
        // update.
        if (ServiceLocator.get(NetworkStatus.class).isDeviceOffline()) {
            disconnected.setVisibility(VISIBLE);
        } else {
            disconnected.setVisibility(GONE);
        }
    }

    private void hideFullViewLayouts() {
        findFlightLayout.setVisibility(VISIBLE);
    }

    private void fillFirstCardHosed(@NonNull CaltaRixResponse response) {
        setNoInterntVisibility();
        Context context = getContext();
        statusLimboDisclaimer.setVisibility(GONE);
        findFlightLayout.setClickable(true);
        // The lambda captures this response, so each update replaces the listener and a click
        // searches the most recent route.
        findFlightLayout.setOnClickListener(view -> onClickFindFlightLayout(response, context, view));
    }

    private void onClickFindFlightLayout(@NonNull CaltaRixResponse response, Context context, View view) {
        // Builds a single-leg search with an exact date, for one adult in economy, from the
        // response's departure airport to its arrival airport.
        StreamingFlightSearchRequestLeg.Builder legBuilder = new StreamingFlightSearchRequestLeg.Builder();
        legBuilder.setDepartureFlex(DatePickerFlexibleDateOption.EXACT);
        // City fills the display and secondary text, and the airport code fills both the primary
        // text and the code.
        FlightSearchAirportParams origin = new FlightSearchAirportParams.Builder()
                .setDisplayName(response.getDepartureCity())
                .setSearchFormPrimary(response.getDepartureAirportCode())
                .setSearchFormSecondary(response.getDepartureCity())
                .setAirportCode(response.getDepartureAirportCode())
                .build();
        legBuilder.setOrigin(origin);
        FlightSearchAirportParams destination = new FlightSearchAirportParams.Builder()
                .setDisplayName(response.getArrivalCity())
                .setSearchFormPrimary(response.getArrivalAirportCode())
                .setSearchFormSecondary(response.getArrivalCity())
                .setAirportCode(response.getArrivalAirportCode())
                .build();
        legBuilder.setDestination(destination);
        // A past departure date is replaced by today
        if (response.getScheduledDepartureGateDateTime().toLocalDate().isBefore(LocalDate.now())) {
            legBuilder.setDepartureDate(LocalDate.now());
        } else {
            legBuilder.setDepartureDate(response.getScheduledDepartureGateDateTime().toLocalDate());
        }
        StreamingFlightSearchRequestLeg leg = legBuilder.build();
        List<StreamingFlightSearchRequestLeg> legs = Collections.singletonList(leg);
        StreamingFlightSearchRequest request = new StreamingFlightSearchRequest(PTCParams.singleAdult(), CabinClassType.ECONOMY, legs, EntryPoint.RESULTS_PAGE);
        Intent resultsIntent = StreamingFlightResultsIntents.createBaseIntent(context, request, null);
        // The tapped view is handed to the circular reveal extras on the intent before the
        // activity starts.
        StreamingFlightResultsIntents.addCircularRevealExtras(resultsIntent, view);
        context.startActivity(resultsIntent);
        StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(context);
    }
}
