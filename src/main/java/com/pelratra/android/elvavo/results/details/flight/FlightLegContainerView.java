/*
 * Hosts one leg of the flight details screen as a FlightLegCardHeader followed by a
 * FlightLegCardView inside the legContainer layout. configure inflates both children fresh, then
 * hands them the selected merged leg, its index and the leg count. readDetailsResponse forwards
 * detail data to the card view, so it works only after configure or a restore has created that
 * child. The two child ids are generated lazily, kept across configure calls and parcelled, so a
 * restore re-creates the children under the same ids.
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
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg;

public class FlightLegContainerView extends FrameLayout implements FlightDetailsRenderer {

    /**
     * -1 means no id has been generated yet; after the first getCardHeaderId call the value stays
     * fixed.
     */
    private int cardHeaderId = -1;
    private int cardViewId = -1;

    @SuppressWarnings("unused")
    public FlightLegContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    private void configureViews(MergedFlightSearchResult searchResult, int legIndex) {
        // legIndex must be a valid index into the result's legs.
        MergedFlightSearchResultLeg mergedLeg = searchResult.getLegs().get(legIndex);
        FlightLegCardHeader legCardHeader = (FlightLegCardHeader) findViewById(cardHeaderId);
        legCardHeader.configure(mergedLeg, searchResult.getLegs().size(), legIndex);
        FlightLegCardView flightLegCardView = (FlightLegCardView) findViewById(cardViewId);
        flightLegCardView.configure(mergedLeg);
    }

    /**
     * Generating the id once keeps it stable across repeated inflateViews calls and across save
     * and restore.
     */
    private int getCardHeaderId() {
        if (cardHeaderId == -1) {
            this.cardHeaderId = generateViewId();
        }
        return cardHeaderId;
    }

    private int getCardViewId() {
        if (cardViewId == -1) {
            this.cardViewId = generateViewId();
        }
        return cardViewId;
    }

    private void inflateViews() {
        final LinearLayout container = (LinearLayout) findViewById(AppResources.ViewIds.legContainer);
        // Cleared first so each configure or restore leaves exactly one header and one card.
        container.removeAllViews();

        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with this view as parent for layout parameters but not attached, so the id can
        // be set before the view is added to the container.
        FlightLegCardHeader legHeaderView = (FlightLegCardHeader) layoutInflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_cardheader, this, false);
        legHeaderView.setId(getCardHeaderId());
        container.addView(legHeaderView);

        FlightLegCardView flightLegCardView = (FlightLegCardView) layoutInflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_cardview, this, false);
        flightLegCardView.setId(getCardViewId());
        container.addView(flightLegCardView);
    }

    @Override
    public void configure(MergedFlightSearchResult searchResult, int legIndex) {
        inflateViews();
        configureViews(searchResult, legIndex);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            // Ids are restored before inflateViews so the new children get the saved ids. Because
            // a ViewGroup restores itself before its children, the framework then restores each
            // child's own state.
            this.cardViewId = savedState.cardViewId;
            this.cardHeaderId = savedState.cardHeaderId;
            inflateViews();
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
        private final int cardViewId;
        private final int cardHeaderId;

        private SavedState(Parcelable superState, FlightLegContainerView view) {
            super(superState);
            this.cardViewId = view.cardViewId;
            this.cardHeaderId = view.cardHeaderId;
        }

        private SavedState(Parcel in) {
            super(in);
            // Read order mirrors writeToParcel: card id, then header id.
            this.cardViewId = in.readInt();
            this.cardHeaderId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(cardViewId);
            out.writeInt(cardHeaderId);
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
     * Delegates to the card view found by the stored id; configure or a restore must have run
     * first.
     */
    @Override
    public void readDetailsResponse(FlightDetailsResponse response, int legIndex, boolean showCarryOnWarning) {
        ((FlightLegCardView) findViewById(cardViewId)).readDetailsResponse(response, legIndex, showCarryOnWarning);
    }


}
