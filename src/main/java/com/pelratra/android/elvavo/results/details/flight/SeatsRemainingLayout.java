/*
 * Shows a seats-left layout only when the flight details report fewer than six remaining seats,
 * and hides it otherwise. readDetailsResponse sets the count, initialize and showError clear it,
 * and each path ends in updateUi, which decides visibility. The count is saved and restored so the
 * decision survives recreation of the view.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.flight.FlightPollResults;

public class SeatsRemainingLayout extends FrameLayout {

    /**
     * This is a strict bound: 5 remaining seats shows the view, while 6 or more hides it.
     */
    private static final int MINIMUM_VALUE_FOR_DISPLAY = 6;

    /**
     * Null means unknown and hides the view, just as a high count does.
     */
    private Integer seatsRemaining;

    public SeatsRemainingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated once here; afterwards only this view's visibility changes.
        inflate(context, AppResources.LayoutIds.elvavo_flights_details_seatsleft, this);
    }

    private void updateUi() {
        // The null check must come first, because unboxing a null Integer in the comparison would
        // throw.
        if (seatsRemaining != null && seatsRemaining < MINIMUM_VALUE_FOR_DISPLAY) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void initialize() {
        seatsRemaining = null;
        updateUi();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            seatsRemaining = savedState.seatsRemaining;
            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    public void readDetailsResponse(FlightPollResults response) {
        // The response must be non-null. Its count may be null, which hides the view.
        seatsRemaining = response.seatsRemaining();

        updateUi();
    }

    public void showError() {
        this.seatsRemaining = null;
        updateUi();
    }

    private static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private final Integer seatsRemaining;

        private SavedState(Parcelable superState, SeatsRemainingLayout seatsRemainingLayout) {
            super(superState);
            this.seatsRemaining = seatsRemainingLayout.seatsRemaining;
        }

        private SavedState(Parcel in) {
            super(in);
            // Must stay paired with writeInteger in writeToParcel so the nullable count reads back
            // in the same position.
            seatsRemaining = ParcelUtils.readInteger(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeInteger(out, seatsRemaining);
        }
    }

}
