/*
 * A vertical list of one container view per flight leg, built from one of two layouts depending on
 * the revamp flag. configure sizes an id array to the leg count, inflates a container per leg
 * under generated ids, then hands each container the flight and its leg index. readDetailsResponse
 * later reaches the same containers by those ids. Saved state carries the ids, trip type and flag,
 * so a restore rebuilds the containers under the same ids.
 */
package com.pelratra.android.elvavo.results.details.flight;

import di.ServiceLocator;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;

public class FlightLegsListLayout extends LinearLayout {

    /**
     * Holds one generated view id per leg, indexed by leg position, and a zero slot means no id
     * has been assigned yet. Its length is the leg count, so it also sets how many times every
     * loop below runs.
     */
    private int[] legLayoutIds = new int[0];
    private StreamingFlightSearchRequest.TripType tripType;
    /**
     * Read from the app config when the view is built. configure and state restore overwrite it,
     * and inflateViews uses it to pick the container layout.
     */
    private boolean isRevampEnabled = ServiceLocator.get(AppConfig.class).Feature_FDP_Revamp();

    public FlightLegsListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Assigns ids lazily, and because View.generateViewId never returns 0, a 0 entry marks an
     * unfilled slot. With two legs the array starts as {0, 0}. inflateViews fills both slots, and
     * later lookups for index 0 or 1 return those same ids.
     */
    private int computeLegLayoutId(int index) {
        int layoutId = legLayoutIds[index];
        if (layoutId == 0) {
            layoutId = View.generateViewId();
            legLayoutIds[index] = layoutId;
        }
        return layoutId;
    }

    private void configureViews(MergedFlightSearchResult flight) {
        for (int legIndex = 0; legIndex < legLayoutIds.length; legIndex++) {
            // Relies on inflateViews having run with this same array, and on each inflated
            // container being a FlightDetailsRenderer. Otherwise findViewById returns null or the
            // cast fails.
            FlightDetailsRenderer view = (FlightDetailsRenderer) findViewById(computeLegLayoutId(legIndex));
            view.configure(flight, legIndex);
        }
    }

    private void inflateViews() {
        // Clearing first keeps exactly one child per leg when configure or restore runs again.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int legIndex = 0; legIndex < legLayoutIds.length; legIndex++) {
            if (isRevampEnabled) {
                // attachToRoot is false so the id can be set before addView attaches the view.
                View view = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_container_revamp, this, false);
                view.setId(computeLegLayoutId(legIndex));
                addView(view);
            } else {
                View view = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_container, this, false);
                view.setId(computeLegLayoutId(legIndex));
                addView(view);
            }
        }
    }

    /**
     * request is only read when flight is non-null, so it may be null only together with flight. A
     * fresh zero-filled array replaces the old ids, so each call builds new children with new ids.
     */
    public void configure(StreamingFlightSearchRequest request, MergedFlightSearchResult flight, boolean isFlightDetailsRevampEnabled) {
        this.isRevampEnabled = isFlightDetailsRevampEnabled;
        if (flight != null) {
            this.tripType = request.getTripType();
            this.legLayoutIds = new int[flight.getLegs().size()];

            inflateViews();
            configureViews(flight);
        } else {
            // A null flight empties the layout, and later readDetailsResponse calls then loop zero
            // times.
            this.tripType = null;
            this.legLayoutIds = new int[0];

            removeAllViews();
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;

            super.onRestoreInstanceState(ss.getSuperState());

            tripType = ss.getTripType();
            // Reusing the saved ids means later lookups by leg index find the rebuilt children.
            legLayoutIds = ss.getLegLayoutIds();
            isRevampEnabled = ss.getRevampEnabled();

            // Only rebuilds the leg containers, because no flight is held here to configure them
            // with.
            inflateViews();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable state = super.onSaveInstanceState();

        SavedState ss = new SavedState(state, this, isRevampEnabled);

        return ss;
    }

    private static class SavedState extends BaseSavedState {
        private final StreamingFlightSearchRequest.TripType tripType;
        private final int[] legLayoutIds;
        private boolean isRevampEnabled;

        /**
         * Keeps a reference to the view's array rather than a copy.
         */
        private SavedState(Parcelable state, FlightLegsListLayout view, boolean b) {
            super(state);

            this.tripType = view.tripType;
            this.legLayoutIds = view.legLayoutIds;
            this.isRevampEnabled = b;
        }

        private SavedState(Parcel in) {
            super(in);

            // Fields are read in the same order writeToParcel writes them, after the superclass
            // data, so changing one order without the other corrupts the restore.
            this.tripType = ParcelUtils.readEnum(in, StreamingFlightSearchRequest.TripType.class);
            this.legLayoutIds = in.createIntArray();
            this.isRevampEnabled = ParcelUtils.readBoolean(in);
        }

        private boolean getRevampEnabled() {
            return isRevampEnabled;
        }

        private int[] getLegLayoutIds() {
            return legLayoutIds;
        }

        private StreamingFlightSearchRequest.TripType getTripType() {
            return tripType;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            ParcelUtils.writeEnum(out, tripType);
            out.writeIntArray(legLayoutIds);
            ParcelUtils.writeBoolean(out, isRevampEnabled);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Passes the details response to every leg view by index. It must follow configure or a
     * restore so the ids match inflated children, and it does nothing when there are no legs.
     */
    public void readDetailsResponse(FlightDetailsResponse response, boolean isFlightDetailsRevampEnabled) {
        for (int legIndex = 0; legIndex < legLayoutIds.length; legIndex++) {
            FlightDetailsRenderer view = (FlightDetailsRenderer) findViewById(computeLegLayoutId(legIndex));
            view.readDetailsResponse(response, legIndex, isFlightDetailsRevampEnabled);
        }
    }
}
