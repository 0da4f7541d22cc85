/*
 * Shows one layover row between two flight segments. The row has a text line built by the injected
 * LayoverFormatter from the layover minutes and an airport label, plus a self-transfer chip. The
 * airport label comes from setAirportName, and the minutes and chip flag come from configure. The
 * text is rendered only when both minutes and label are present. All three values are written into
 * a SavedState on save and put back on restore, which re-renders the row.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.flight.FlightDetailSegment;

import di.ServiceLocator;
import flightdetails.ui.LayoverFormatter;

public class FlightLayoverView extends FrameLayout {

    private final TextView durationView;
    private final View chipSelfTransfer;
    /**
     * Null until configure or a restore supplies minutes; while null the row stays blank.
     */
    private Integer durationMinutes;
    private boolean isSelfTransfer = false;
    /**
     * Label made of city plus code in parentheses; null until setAirportName or a restore sets it.
     */
    private String airportName;
    /**
     * Resolved from the service locator once per view instance, when the view is constructed.
     */
    private final LayoverFormatter formatter = ServiceLocator.get(LayoverFormatter.class);

    public FlightLayoverView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layover layout into this view itself, so the two children looked up below
        // exist by the time findViewById runs.
        inflate(context, AppResources.LayoutIds.view_details_flight_leg_layover, this);

        durationView = (TextView) findViewById(AppResources.ViewIds.layoverDuration);
        chipSelfTransfer = findViewById(AppResources.ViewIds.chipSelfTransfer);
    }

    private void updateDurationView() {
        // The formatter needs both values. If either is missing, the text is cleared and the chip
        // hidden, so a half-configured row never shows a leftover chip.
        if (durationMinutes != null && airportName != null) {
            CharSequence layoverText = formatter.formatLegLayover(getContext(), durationMinutes, airportName);
            durationView.setText(layoverText);

            androidx.core.view.ViewKt.setVisible(chipSelfTransfer, isSelfTransfer);

        } else {
            androidx.core.view.ViewKt.setVisible(chipSelfTransfer, false);

            durationView.setText("");
        }
    }

    private void updateUi() {
        updateDurationView();
    }

    /**
     * Takes the minutes from the segment before the layover. The airport label must already have
     * been set through setAirportName, otherwise the row stays blank.
     */
    public void configure(FlightDetailSegment durationSegment, boolean isSelfTransferLayover) {
        this.durationMinutes = durationSegment.getLayoverMinutes();
        this.isSelfTransfer = isSelfTransferLayover;
        updateUi();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only state produced by this class is unpacked; anything else goes straight to the
        // parent.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.durationMinutes = savedState.durationMinutes;
            this.airportName = savedState.airportName;
            this.isSelfTransfer = savedState.isSelfTransfer;
            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    private static class SavedState extends BaseSavedState {
        private final Integer durationMinutes;
        private final String airportName;
        private final boolean isSelfTransfer;

        private SavedState(Parcelable superState, FlightLayoverView view) {
            super(superState);
            this.durationMinutes = view.durationMinutes;
            this.airportName = view.airportName;
            this.isSelfTransfer = view.isSelfTransfer;
        }

        private SavedState(Parcel in) {
            super(in);
            // Fields are read in the exact order writeToParcel writes them: minutes, airport
            // label, flag.
            this.durationMinutes = ParcelUtils.readInteger(in);
            this.airportName = in.readString();
            this.isSelfTransfer = ParcelUtils.readBoolean(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeInteger(out, this.durationMinutes);
            out.writeString(this.airportName);
            ParcelUtils.writeBoolean(out, this.isSelfTransfer);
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
     * Example: city Paris and code CDG give Paris (CDG); a null part appears as the word null
     * through string concatenation. This only stores the label, which is shown by the next
     * configure or restore, since both call updateUi.
     */
    public void setAirportName(String cityName, String airportCode) {
        this.airportName = cityName + " (" + airportCode + ")";
    }
}
