/*
 * Fills the header of one flight leg card with a route title, the departure date and a
 * duration-and-stops line. configure stores the leg, its index and the leg count, then updateUi
 * looks up each child text view by id. It writes formatted strings from StringResources,
 * FlightTextFormatter and DurationFormatter into those views. For bus or train stations the route
 * shows display names instead of airport codes. The stored leg and numbers are saved in a
 * SavedState, and a restore calls configure again, so the header is rebuilt from the parcelled
 * leg.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.search.flight.data.model.GroundTransportMode;
import com.pelratra.android.elvavo.model.flight.FlightLocationDetails;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg;
import com.pelratra.android.trips.util.DurationFormatter;

import di.ServiceLocator;
import app.flight.format.FlightTextFormatter;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class FlightLegCardHeader extends ConstraintLayout {


    /**
     * Null until configure or a restore sets it. updateUi dereferences it, so it must not run
     * before either of them.
     */
    private MergedFlightSearchResultLeg leg;
    private int legIndex;
    private int totalLegs;

    public FlightLegCardHeader(Context context) {
        super(context);
    }

    public FlightLegCardHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A leg counts as a ground station when fromApiKey finds a transport mode for the leg's
     * station type key; a null result means an airport.
     */
    private boolean isBusOrTrainStation(MergedFlightSearchResultLeg leg) {
        return GroundTransportMode.fromApiKey(leg.getAirportStationType()) != null;
    }

    private void updateUi() {
        TextView airportCodesView = findViewById(AppResources.ViewIds.airportCodes);

        final String originAirport = FlightLocationDetails.getOriginLocationDetail(leg.getFirstSegment()).getDisplayName();
        final String destinationAirport = FlightLocationDetails.getDestinationLocationDetail(leg.getLastSegment()).getDisplayName();

        final boolean isBusOrTrainStation = isBusOrTrainStation(leg);

        // Station legs show the origin and destination display names; airport legs show the short
        // airport codes.
        final String origin = isBusOrTrainStation ? originAirport : leg.getOriginAirportCode();
        final String destination = isBusOrTrainStation ? destinationAirport : leg.getDestinationAirportCode();

        airportCodesView.setText(ServiceLocator.get(StringResources.class).getString(
                AppResources.StringIds.FLIGHT_SEARCH_RESULTS_TITLE,
                origin,
                destination
        ));

        TextView dateView = findViewById(AppResources.ViewIds.date);

        // The date pattern is a string resource, so its field order and wording follow the app's
        // localized resources.
        final String pattern = getContext().getString(AppResources.StringIds.TRIPS_WEEKDAY_MONTH_DAY);
        dateView.setText(leg.getDepartureDateTime().format(DateTimeFormatter.ofPattern(pattern)));

        TextView durationAndStopsView = findViewById(AppResources.ViewIds.durationAndStops);
        // Stops count intermediate landings. A leg of 3 segments gives 2 stops, and a direct leg
        // of 1 segment gives 0.
        int stops = leg.getSegments().size() - 1;
        final String stopsText = ServiceLocator.get(FlightTextFormatter.class).formatStops(stops);
        durationAndStopsView.setText(ServiceLocator.get(StringResources.class).getString(
                AppResources.StringIds.FLIGHT_DETAILS_LEG_DURATION_AND_STOPS,
                DurationFormatter.duration(leg.getDurationMinutes()),
                stopsText
        ));
        // Locale.ENGLISH keeps the index in ASCII digits, so leg 1 always gives duration_stop_leg1
        // whatever the device locale.
        durationAndStopsView.setContentDescription(String.format(Locale.ENGLISH, "duration_stop_leg%d", legIndex));
    }


    /**
     * Each call re-renders all three header lines from the given leg.
     */
    public void configure(MergedFlightSearchResultLeg leg, int totalLegs, int legIndex) {
        this.leg = leg;
        this.totalLegs = totalLegs;
        this.legIndex = legIndex;
        updateUi();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            // Goes through configure rather than only setting fields, so the restored leg is
            // rendered immediately.
            configure(savedState.leg, savedState.totalLegs, savedState.legIndex);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    private static class SavedState extends BaseSavedState {
        private final MergedFlightSearchResultLeg leg;
        private final int totalLegs;
        private final int legIndex;

        private SavedState(Parcelable superState, FlightLegCardHeader view) {
            super(superState);
            this.leg = view.leg;
            this.totalLegs = view.totalLegs;
            this.legIndex = view.legIndex;
        }

        private SavedState(Parcel in) {
            super(in);
            // Read order mirrors writeToParcel: leg, leg count, leg index.
            this.leg = ParcelUtils.readParcelable(in, MergedFlightSearchResultLeg.CREATOR);
            this.totalLegs = in.readInt();
            this.legIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeParcelable(out, this.leg, flags);
            out.writeInt(totalLegs);
            out.writeInt(legIndex);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
