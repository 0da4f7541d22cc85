/*
 * Builds the segment list of one flight leg card as alternating segment and layover views inside a
 * LinearLayout, then fills them with detail data. configure sizes two id arrays to the segment
 * count and inflates the rows. It then fills each segment row, and each layover's airport label,
 * from the merged search leg. readDetailsResponse runs afterwards with the details response: it
 * passes each detail segment to its row, and layover minutes plus a self-transfer flag to the
 * following layover. Rows are found again through ids generated once per position and kept in
 * those arrays, which are parcelled so rows re-created on restore keep their ids.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.model.flight.FlightDetailLeg;
import com.pelratra.android.elvavo.model.flight.FlightDetailSegment;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultSegment;

import com.pelratra.android.core.util.CollectionUtils;

public class FlightLegCardView extends FrameLayout {


    /**
     * One view id per segment position; 0 marks a position whose id has not been generated yet.
     */
    private int[] segmentLayoutIds;
    /**
     * Sized like segmentLayoutIds, but only positions 1 and up are used, because the layover at
     * position i sits before segment i. For 3 segments, position 0 stays 0.
     */
    private int[] layoverViewIds;

    @SuppressWarnings("unused")
    public FlightLegCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Generates an id the first time a position is requested and returns the same id afterwards,
     * so inflateViews and later lookups agree.
     */
    private int computeSegmentLayoutId(int position) {
        final int maybeExistingId = segmentLayoutIds[position];
        final int id = maybeExistingId == 0 ? generateViewId() : maybeExistingId;
        segmentLayoutIds[position] = id;
        return id;
    }

    private int computeLayoverViewId(int position) {
        final int maybeExistingId = layoverViewIds[position];
        final int id = maybeExistingId == 0 ? generateViewId() : maybeExistingId;
        layoverViewIds[position] = id;
        return id;
    }

    private void configureCarryOnWarning(FlightDetailLeg detailLeg) {
        final CarryOnWarningView warningView = (CarryOnWarningView) findViewById(AppResources.ViewIds.carryOnWarning);
        warningView.configure(detailLeg);
    }

    private void configureViews(MergedFlightSearchResultLeg leg) {
        //update segment details
        LinearLayout container = (LinearLayout) findViewById(AppResources.ViewIds.container);

        // Assumes inflateViews has already created a row for every position.
        for (int i = 0; i < segmentLayoutIds.length; i++) {

            final int segmentId = computeSegmentLayoutId(i);
            final MergedFlightSearchResultSegment segment = leg.getSegments().get(i);
            FlightSegmentLayout segmentView = (FlightSegmentLayout) container.findViewById(segmentId);
            segmentView.configure(leg, segment);

            // The layover after segment i has index i + 1. The last segment has none, so the loop
            // moves on.
            final int next = i + 1;
            if (next >= layoverViewIds.length) {
                continue;
            }
            final int layoverId = computeLayoverViewId(next);
            FlightLayoverView layoverView = (FlightLayoverView) container.findViewById(layoverId);
            // The layover is labelled with the airport where the current segment lands.
            layoverView.setAirportName(segment.getDestinationAirportCityName(), segment.getDestinationAirportCode());
        }
    }

    private void inflateViews() {

        final LinearLayout container = (LinearLayout) findViewById(AppResources.ViewIds.container);
        // Cleared first so repeated configure or restore calls do not stack rows.
        container.removeAllViews();

        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < segmentLayoutIds.length; i++) {
            // For 3 segments the container becomes segment 0, layover 1, segment 1, layover 2,
            // segment 2.
            if (i > 0) {
                // Inflated with the container as parent for layout parameters but not attached, so
                // the id can be set before addView.
                FlightLayoverView layoverView = (FlightLayoverView) layoutInflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_layover, container, false);
                layoverView.setId(computeLayoverViewId(i));
                container.addView(layoverView);
            }

            FlightSegmentLayout segmentView = (FlightSegmentLayout) layoutInflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_flightsegment, container, false);
            segmentView.setId(computeSegmentLayoutId(i));
            container.addView(segmentView);
        }

    }


    public void configure(MergedFlightSearchResultLeg leg) {
        // New arrays start as all zeros, so each call generates fresh ids for the new segment
        // count.
        this.segmentLayoutIds = new int[leg.getSegments().size()];
        this.layoverViewIds = new int[leg.getSegments().size()];

        inflateViews();
        configureViews(leg);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.segmentLayoutIds = savedState.segmentLayoutIds;
            this.layoverViewIds = savedState.layoverViewIds;
            // Rows are rebuilt only when both arrays came back. The inflated rows reuse the saved
            // ids, and because a ViewGroup restores itself before its children, the framework can
            // then hand each new child its own saved state.
            if (this.segmentLayoutIds != null && this.layoverViewIds != null) {
                inflateViews();
            }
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
        private final int[] segmentLayoutIds;
        private final int[] layoverViewIds;

        private SavedState(Parcelable superState, FlightLegCardView view) {
            super(superState);
            this.segmentLayoutIds = view.segmentLayoutIds;
            this.layoverViewIds = view.layoverViewIds;
        }

        private SavedState(Parcel in) {
            super(in);
            // createIntArray returns the arrays written by writeIntArray, in the same order.
            this.segmentLayoutIds = in.createIntArray();
            this.layoverViewIds = in.createIntArray();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeIntArray(this.segmentLayoutIds);
            out.writeIntArray(this.layoverViewIds);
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

    /**
     * Requires configure or a restore to have set the id arrays. Segments of the detail leg are
     * matched to rows by index.
     */
    public void readDetailsResponse(FlightDetailsResponse response, int legIndex, boolean showCarryOnWarning) {
        FlightDetailLeg detailLeg = response.getLegs().get(legIndex);

        // The warning view is configured only when requested; otherwise it is left as it was.
        if (showCarryOnWarning) {
            configureCarryOnWarning(detailLeg);
        }

        LinearLayout container = (LinearLayout) findViewById(AppResources.ViewIds.container);

        for (int i = 0; i < this.segmentLayoutIds.length; i++) {

            final int segmentId = computeSegmentLayoutId(i);
            final FlightSegmentLayout segmentLayout = (FlightSegmentLayout) container.findViewById(segmentId);
            FlightDetailSegment segment = detailLeg.getSegments().get(i);


            segmentLayout.setDetails(segment, detailLeg.getTransportType());

            final int next = i + 1;
            if (next >= layoverViewIds.length) {
                continue;
            }
            final int layoverId = computeLayoverViewId(next);
            final FlightLayoverView layoverView = (FlightLayoverView) container.findViewById(layoverId);

            // The self-transfer flag comes from the segment after the layover, while the minutes
            // come from the segment before it. A null next item leaves the chip hidden.
            FlightDetailSegment nextItem = CollectionUtils.getOrNull(detailLeg.getSegments(), next);
            boolean nextIsSelfTransfer = nextItem != null && nextItem.isSelfTransfer();
            layoverView.configure(segment, nextIsSelfTransfer);
        }
    }

}
