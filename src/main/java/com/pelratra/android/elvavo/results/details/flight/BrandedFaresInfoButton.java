/*
 * A button naming the selected fare family, hidden while there is no fare-family list.
 * readDetailsResponse chooses the list: in revamp carousel mode the response's families or, if
 * there are none, families built from the legs; otherwise the response's families only when it has
 * branded fares and every family has feature data. It then keeps the earlier selection or falls
 * back to the first family, and updateUi sets visibility. A click passes the selected id to the
 * BrandedFaresClickListener, and the list plus the selected id survive through SavedState.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.elvavo.model.flight.FareFamily;
import com.pelratra.android.elvavo.model.flight.FareFamilyFeaturesKt;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;

import java.util.List;

import app.preferences.AppPreferences;
import di.ServiceLocator;

public class BrandedFaresInfoButton extends FrameLayout {

    private final TextView buttonText;
    private final ViewGroup container;

    /**
     * Null hides the button; only null does, so an empty list leaves it visible.
     */
    private List<FareFamily> fareFamilies;
    /**
     * Set only through setFareFamilyTextFromId on a matching code.
     */
    private String selectedFareFamilyId;
    /**
     * Read once per instance; field initializers run before the constructor body, so the flag is
     * ready when the constructor calls updateUi.
     */
    private final boolean isRevampCarouselEnabled = ServiceLocator.get(AppPreferences.class).isFlightsFdpCarouselEnabled();

    private static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * The list is written before the selected id, and the parcel constructor reads them in
         * that same order.
         */
        private final List<FareFamily> fareFamilies;
        private final String selected;

        private SavedState(Parcelable superState, BrandedFaresInfoButton brandedFaresInfoButton) {
            super(superState);
            this.fareFamilies = brandedFaresInfoButton.fareFamilies;
            this.selected = brandedFaresInfoButton.selectedFareFamilyId;
        }

        private SavedState(Parcel in) {
            super(in);
            this.fareFamilies = in.createTypedArrayList(FareFamily.CREATOR);
            this.selected = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeTypedList(fareFamilies);
            out.writeString(selected);
        }
    }

    public BrandedFaresInfoButton(final Context context) {
        this(context, null);
    }

    public BrandedFaresInfoButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, AppResources.LayoutIds.elvavo_flights_details_branded_fares_info_button, this);

        buttonText = findViewById(AppResources.ViewIds.brandedFaresInfo);
        container = findViewById(AppResources.ViewIds.brandedFaresInfoContainer);

        // The list is still null here, so the button starts out gone.
        updateUi();
    }

    private void updateUi() {
        if(isRevampCarouselEnabled) {
            // In revamp mode the container loses its background and padding, reapplied on every
            // updateUi call.
            container.setBackground(null);
            container.setPadding(0, 0, 0, 0);
        }
        // gone if there are no fare families
        setVisibility(fareFamilies == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns true for an empty list and false at the first family whose features CollectionUtils
     * reports as empty.
     */
    public boolean allFaresHaveFeatureData(List<FareFamily> families) {
        for (FareFamily family : families) {
            if (CollectionUtils.isEmpty(family.getFeatures())) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof BrandedFaresInfoButton.SavedState) {
            BrandedFaresInfoButton.SavedState ss = (BrandedFaresInfoButton.SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());

            this.fareFamilies = ss.fareFamilies;
            this.selectedFareFamilyId = ss.selected;

            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new BrandedFaresInfoButton.SavedState(superState, this);
    }

    /**
     * Without revamp, a response lacking branded fares or with any family missing features sets
     * the list to null and hides the button; a revamp response never relies on that check.
     */
    public void readDetailsResponse(FlightDetailsResponse detailsResponse) {
        List<FareFamily> families = detailsResponse.getFareFamilies();
        if (isRevampCarouselEnabled) {
            if (families != null && !families.isEmpty()) {
                fareFamilies = families;
            }
            else {
                // Used when the response has no families of its own; a null or empty result is
                // handled by the check below.
                fareFamilies = FareFamilyFeaturesKt.createFakeFareFamilyFromLegs(detailsResponse);
            }
        }
        else if (detailsResponse.hasBrandedFares() && allFaresHaveFeatureData(families)) {
            fareFamilies = families;
        }
        else {
            fareFamilies = null;
        }

        if (fareFamilies != null && !fareFamilies.isEmpty()) {
            // A selection from an earlier response is kept. If its id is absent from the new list,
            // the first family is selected instead.
            String previousId = this.selectedFareFamilyId;
            // Clearing first lets the null check below detect a missed id: previous "B" with new
            // families [A, C] stays null, so A is selected.
            this.selectedFareFamilyId = null;
            if (previousId != null) {
                setFareFamilyTextFromId(previousId);
            }
            if (this.selectedFareFamilyId == null) {
                setFareFamilyTextFromId(fareFamilies.get(0).getCode());
            }
        }
        // When the new list is null or empty the old selected id is left untouched and only
        // visibility changes.
        updateUi();
    }

    /**
     * A null listener removes click handling; otherwise clicks do nothing until a family has been
     * selected.
     */
    public void setClickListener(final BrandedFaresClickListener listener) {
        if (listener == null) {
            container.setOnClickListener(null);
        } else {
            container.setOnClickListener(view -> {
                if (selectedFareFamilyId != null) {
                    listener.onBrandedFaresButtonClicked(selectedFareFamilyId);
                }
            });
        }
    }

    /**
     * Matches by code and stops at the first hit, setting the formatted label and the selected id;
     * an unknown id or a null list changes nothing.
     */
    public void setFareFamilyTextFromId(String fareFamilyId) {
        if (fareFamilies != null) {
            for (FareFamily fareFamily : fareFamilies) {
                if (fareFamily.getCode().equals(fareFamilyId)) {
                    Resources res = getContext().getResources();
                    String label = res.getString(AppResources.StringResources.BRANDED_FARES_INFO_LABEL, fareFamily.getDisplayName());

                    buttonText.setText(label);
                    selectedFareFamilyId = fareFamilyId;
                    break;
                }
            }
        }
    }

    /**
     * The button hides, but the selected id is kept, so the next response can select the same
     * family again.
     */
    public void showError() {
        fareFamilies = null;
        updateUi();
    }
}
