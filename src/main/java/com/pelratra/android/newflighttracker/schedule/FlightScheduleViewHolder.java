/*
 * Fills one flight-result row. The constructor looks up the five child views once and attaches a
 * click listener. onBindViewHolder then stores the flight and runs five populate steps, and all of
 * them read that stored field. The departuresTab flag picks which side of the flight the row
 * shows: on departures, the scheduled departure gate time with the arrival airport code;
 * otherwise, the arrival time with the departure airport code. Status text comes either from delay
 * details or from the ResultDescriptionCache given at construction, and its colour comes from the
 * matching CaltaRixStatus badge colour.
 */
package com.pelratra.android.newflighttracker.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import di.ServiceLocator;

import com.pelratra.android.AppConfig;
import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.image.ImageUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.caltarix.CaltaRixStatus;
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import app.datetime.TimeFormatter;
import app.preferences.AppPreferences;
import caltarix.display.FlightShareText;

import java.time.ZonedDateTime;

/**
 * View holder for the flight list item
 */
public class FlightScheduleViewHolder extends RecyclerView.ViewHolder {

    private final TextView flightTimeView;
    private final TextView airportCodeView;
    private final TextView flightStatusView;
    private final ImageView airlineLogo;
    private final TextView flightNumber;
    /**
     * Replaced on every bind and read by each populate method and by the click listener. It stays
     * null until the first onBindViewHolder call.
     */
    private CaltaRixResponse flight;
    /**
     * Supplies the status text whenever the delay-details branch is not taken.
     */
    private final ResultDescriptionCache scheduleStatusCache;


    FlightScheduleViewHolder(@NonNull View view, ResultDescriptionCache cache) {
        super(view);

        flightTimeView = (TextView) view.findViewById(R.id.flightTime);
        airportCodeView = (TextView) view.findViewById(R.id.airportCode);
        flightStatusView = (TextView) view.findViewById(R.id.flightStatus);
        airlineLogo = (ImageView) view.findViewById(R.id.airlineIcon);
        flightNumber = (TextView) view.findViewById(R.id.flightNumber);

        scheduleStatusCache = cache;

        // The lambda reads the flight field at click time, not at construction, so it forwards
        // whichever flight was bound last.
        view.setOnClickListener(v -> getActivity().onScheduleResultClick(flight));

    }

    /**
     * The item view must be inflated with a CaltaRixSearchActivity context for this cast to
     * hold.
     */
    @NonNull
    private CaltaRixSearchActivity getActivity() {
        return ContextUtils.castContextTo(itemView.getContext(), CaltaRixSearchActivity.class);
    }

    private void populateAirlineLogo() {
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        // The flight's logo path is turned into a full server URL. default_airline_40 is passed to
        // the loader as the default image.
        String airlineURL = appPreferences.getServerImageUrl(flight.getAirlineLogoURL());
        ImageUtils.loadImageAsync(itemView.getContext(), airlineLogo, R.drawable.default_airline_40, airlineURL);
    }


    private void populateAirportCode(boolean departuresTab) {
        // Departures rows show where the flight goes, and arrivals rows show where it came from.
        String airportCode = departuresTab ? flight.getArrivalAirportCode() : flight.getDepartureAirportCode();
        airportCodeView.setText(airportCode);
    }


    private void populateFlightNumber() {
        String airlineCodeAndflightNumber = FlightShareText.getAirlineCodeAndFlightNumber(itemView.getContext(), flight);
        flightNumber.setText(airlineCodeAndflightNumber);
    }


    private void populateFlightStatus(boolean departuresTab) {
        boolean isDelayed = departuresTab ? flight.isDepartureDelayed() : flight.isArrivalDelayed();
        // Delay details replace the cached description only when the AppConfig flag is set and the
        // flight is delayed on the tab's side. In every other case the cache supplies the text.
        if (ServiceLocator.get(AppConfig.class).isMomondo() && isDelayed) {
            updateFlightStatusWithDelayedMinutes(departuresTab);
        } else {
            updateFlightStatusFromCache();
        }
        // The status type name must match a CaltaRixStatus constant, or valueOf throws. The
        // badge background colour is used as the text colour.
        int textColorId = CaltaRixStatus.valueOf(flight.getStatusType().name()).getBadgeBackgroundColorId(flight);
        int textColor = ContextCompat.getColor(itemView.getContext(), textColorId);
        flightStatusView.setTextColor(textColor);
    }


    private void populateFlightTime(boolean departuresTab) {
        // Uses the scheduled gate times, not estimated or actual ones, for the tab's side of the
        // flight.
        ZonedDateTime flightDateTime = departuresTab ? flight.getScheduledDepartureGateDateTime() : flight.getScheduledArrivalGateDateTime();
        String time = TimeFormatter.formatTimeComponent(itemView.getContext(), flightDateTime);
        flightTimeView.setText(time);
    }

    private void updateFlightStatusFromCache() {
        String statusText = scheduleStatusCache.get(itemView.getContext(), flight);
        flightStatusView.setText(statusText);
    }


    private void updateFlightStatusWithDelayedMinutes(boolean departuresTab) {
        if (departuresTab) {
            // The departure side passes its gate-delay flag and delay minutes. The arrival branch
            // below passes the matching arrival fields.
            FlightShareText.fillDelayDetails(itemView.getContext(), flight.hasDepartureGateDelay(), flight.departureDelayMinutes, flightStatusView);
        } else {
            FlightShareText.fillDelayDetails(itemView.getContext(), flight.hasArrivalGateDelay(), flight.arrivalDelayMinutes, flightStatusView);
        }

    }

    public void onBindViewHolder(CaltaRixResponse flight, boolean departuresTab) {
        // Must be assigned before the populate calls, because they read this field instead of
        // taking the flight as an argument.
        this.flight = flight;

        populateFlightTime(departuresTab);
        populateAirportCode(departuresTab);
        populateFlightStatus(departuresTab);
        populateAirlineLogo();
        populateFlightNumber();

    }

}
